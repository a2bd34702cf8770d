// Stand-in for the core library's record Aa35 (table Aa35).
package sam.vo.cas;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Aa35 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa35id;
	private Aa30 aa30;
	private Date aa35data;
	private String aa35hora;
	private String aa35registro;
	private String aa35tarefa;
	private String aa35tipoaces;

	public Long getAa35id() { return aa35id; }
	public void setAa35id(Long aa35id) { this.aa35id = aa35id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Date getAa35data() { return aa35data; }
	public void setAa35data(Date aa35data) { this.aa35data = aa35data; }
	public String getAa35hora() { return aa35hora; }
	public void setAa35hora(String aa35hora) { this.aa35hora = aa35hora; }
	public String getAa35registro() { return aa35registro; }
	public void setAa35registro(String aa35registro) { this.aa35registro = aa35registro; }
	public String getAa35tarefa() { return aa35tarefa; }
	public void setAa35tarefa(String aa35tarefa) { this.aa35tarefa = aa35tarefa; }
	public String getAa35tipoaces() { return aa35tipoaces; }
	public void setAa35tipoaces(String aa35tipoaces) { this.aa35tipoaces = aa35tipoaces; }
}
