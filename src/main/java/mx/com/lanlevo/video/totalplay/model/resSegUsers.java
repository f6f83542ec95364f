/*
 * Exposes user record fields as public strings that callers read and write directly, with no
 * accessors, checks or defaults other than null.
 */
package mx.com.lanlevo.video.totalplay.model;

public class resSegUsers {
		
		public String usrEmail;
		public String usrFirstname;
		public String usrLastname;
		public String usrId;
		public String usrDate;
		public String IdFace;
		public String staId;

        public String usrLogin;

		public String usrEmployeeNumbe;
}
