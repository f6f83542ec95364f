/*
 * Carries the fields of one feasibility result as Gson reads them from the JSON object under
 * CalculaFactibilidad, including a nested ErrorDetail for the response detail block. The class has
 * no setters or constructor logic, so its state comes only from deserialization and is read
 * through getters. Keys mix snake_case, PascalCase and upper case, and each @SerializedName string
 * must match the service's spelling exactly, including keys such as Cuidad.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility;

import com.google.gson.annotations.SerializedName;

/**
 * OBJETO: Resultado del cálculo de factibilidad.
 */
public class FeasibilityDetail {

    /**
     * Mapped as a primitive int, so a reply without factibilidad leaves it at 0, which cannot be
     * told apart from an explicit 0; a non-numeric value makes Gson fail the whole parse.
     */
    @SerializedName("factibilidad")
    private int factibilidad;

    @SerializedName("codigo_lote")
    private String codigoLote;

    @SerializedName("area_pertenencia")
    private String areaPertenencia;

    @SerializedName("criterios")
    private String criterios;

    @SerializedName("factible")
    private String factible;

    @SerializedName("nombre")
    private String nombre;

    /**
     * Counts such as n_viviendas, n_torres and n_niveles are kept as Strings holding whatever text
     * the service sends, so they must be parsed before comparing; as text, "12" sorts before "9".
     */
    @SerializedName("n_viviendas")
    private String nViviendas;

    @SerializedName("n_viviendas_locales")
    private String nViviendasLocales;

    @SerializedName("n_torres")
    private String nTorres;

    @SerializedName("nombre_cluster")
    private String nombreCluster;

    @SerializedName("zona")
    private String zona;

    @SerializedName("tipo_predio")
    private String tipoPredio;

    @SerializedName("id_lote")
    private String idLote;

    @SerializedName("CategoryService")
    private String categoryService;

    @SerializedName("asigna_puerto")
    private String asignaPuerto;

    @SerializedName("NSE")
    private String nSE;

    @SerializedName("IdRegion")
    private String idRegion;

    @SerializedName("distrito")
    private String distrito;

    @SerializedName("n_niveles")
    private String nNiveles;

    @SerializedName("limite_cluster_comercial")
    private String limiteClusterComercial;

    @SerializedName("id_vivienda")
    private String idVivienda;

    @SerializedName("sector_comercial")
    private String sectorComercial;

    @SerializedName("comentarios")
    private String comentarios;

    @SerializedName("Cuidad")
    private String cuidad;

    @SerializedName("porcentaje")
    private String porcentaje;

    @SerializedName("direccion")
    private String direccion;

    @SerializedName("tecnologia")
    private String tecnologia;

    @SerializedName("puertos_disponibles")
    private String puertosDisponibles;

    /**
     * Bandwidth values are stored as raw text, with no unit conversion here.
     */
    @SerializedName("ancho_banda_bajada")
    private String anchoBandaBajada;

    @SerializedName("tipo_lote")
    private String tipoLote;

    @SerializedName("ancho_banda_subida")
    private String anchoBandaSubida;

    @SerializedName("Region")
    private String region;

    /**
     * Nested object mapped to ErrorDetail; it stays null when the reply carries no
     * Detalle_Respuesta key.
     */
    @SerializedName("Detalle_Respuesta")
    private ErrorDetail detalleRespuesta;

    // --- GETTERS ---
    public int getFactibilidad() { return factibilidad; }
    public String getCodigoLote() { return codigoLote; }
    public String getAreaPertenencia() { return areaPertenencia; }
    public String getCriterios() { return criterios; }
    public String getFactible() { return factible; }
    public String getNombre() { return nombre; }
    public String getNViviendasLocales() { return nViviendasLocales; }
    public String getNombreCluster() { return nombreCluster; }
    public String getZona() { return zona; }
    public String getIdLote() { return idLote; }
    public String getCategoryService() { return categoryService; }
    public String getAsignaPuerto() { return asignaPuerto; }
    public String getComentarios() { return comentarios; }
    public String getIdRegion() { return idRegion; }
    public String getIdVivienda() { return idVivienda; }
    public String getNNiveles() { return nNiveles; }
    public String getDistrito() { return distrito; }
    public String getNSE() { return nSE; }
    public String getPuertosDisponibles() { return puertosDisponibles; }
    public String getCuidad() { return cuidad; }
    public String getDireccion() { return direccion; }
    public String getTipoPredio() { return tipoPredio; }
    public String getNViviendas() { return nViviendas; }
    public String getNTorres() { return nTorres; }
    public String getSectorComercial() { return sectorComercial; }
    public String getTipoLote() { return tipoLote; }
    public String getAnchoBandaSubida() { return anchoBandaSubida; }
    public String getTecnologia() { return tecnologia; }
    public String getRegion() { return region; }
    public String getAnchoBandaBajada() { return anchoBandaBajada; }
    public String getPorcentaje() { return porcentaje; }
    public String getLimiteClusterComercial() { return limiteClusterComercial; }
    public ErrorDetail getDetalleRespuesta() { return detalleRespuesta; }
}
