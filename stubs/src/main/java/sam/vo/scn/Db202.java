// Stand-in for the core library's record Db202 (table Db202: the changes of a reservation, Db20).
package sam.vo.scn;

import sam.types.EntidadeMultitec;

public class Db202 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long db202id;
	private Db20 db202reserva;
	private Long db202dhalt;
	private String db202descr;

	public Long getDb202id() { return db202id; }
	public void setDb202id(Long db202id) { this.db202id = db202id; }
	public Db20 getDb202reserva() { return db202reserva; }
	public void setDb202reserva(Db20 db202reserva) { this.db202reserva = db202reserva; }
	public Long getDb202dhalt() { return db202dhalt; }
	public void setDb202dhalt(Long db202dhalt) { this.db202dhalt = db202dhalt; }
	public String getDb202descr() { return db202descr; }
	public void setDb202descr(String db202descr) { this.db202descr = db202descr; }
}
