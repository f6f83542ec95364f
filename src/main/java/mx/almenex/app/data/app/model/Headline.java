/*
 * Holds a title and a subtitle as two strings with plain getters and setters; both are null until
 * set, and nothing is validated or combined.
 */
package mx.almenex.app.data.app.model;

/**
 * Headline类
 */
public class Headline {
    private String titulo;
    private String subtitulo;

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public void setSubtitulo(String subtitulo) {
        this.subtitulo = subtitulo;
    }

}
