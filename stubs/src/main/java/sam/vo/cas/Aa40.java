// Stand-in for the core library's record Aa40 (table Aa40).
package sam.vo.cas;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Aa40 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa40id;
	private Aa30 aa30;
	private Date aa40data;
	private String aa40idregistro;
	private String aa40msg;
	private String aa40resp;
	private String aa40tabela;
	private Aa42 aa42;

	public Long getAa40id() { return aa40id; }
	public void setAa40id(Long aa40id) { this.aa40id = aa40id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Date getAa40data() { return aa40data; }
	public void setAa40data(Date aa40data) { this.aa40data = aa40data; }
	public String getAa40idregistro() { return aa40idregistro; }
	public void setAa40idregistro(String aa40idregistro) { this.aa40idregistro = aa40idregistro; }
	public String getAa40msg() { return aa40msg; }
	public void setAa40msg(String aa40msg) { this.aa40msg = aa40msg; }
	public String getAa40resp() { return aa40resp; }
	public void setAa40resp(String aa40resp) { this.aa40resp = aa40resp; }
	public String getAa40tabela() { return aa40tabela; }
	public void setAa40tabela(String aa40tabela) { this.aa40tabela = aa40tabela; }
	public Aa42 getAa42() { return aa42; }
	public void setAa42(Aa42 aa42) { this.aa42 = aa42; }
}
