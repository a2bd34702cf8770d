// Stand-in for the core library's record Ed301 (table Ed301).
package sam.vo.sgt;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ed301 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed301id;
	private Integer ed301codigo;
	private Date ed301data;
	private String ed301descr;
	private String ed301numproc;
	private Integer ed301tipo;
	private Decimal ed301valor;

	public Long getEd301id() { return ed301id; }
	public void setEd301id(Long ed301id) { this.ed301id = ed301id; }
	public Integer getEd301codigo() { return ed301codigo; }
	public void setEd301codigo(Integer ed301codigo) { this.ed301codigo = ed301codigo; }
	public Date getEd301data() { return ed301data; }
	public void setEd301data(Date ed301data) { this.ed301data = ed301data; }
	public String getEd301descr() { return ed301descr; }
	public void setEd301descr(String ed301descr) { this.ed301descr = ed301descr; }
	public String getEd301numproc() { return ed301numproc; }
	public void setEd301numproc(String ed301numproc) { this.ed301numproc = ed301numproc; }
	public Integer getEd301tipo() { return ed301tipo; }
	public void setEd301tipo(Integer ed301tipo) { this.ed301tipo = ed301tipo; }
	public Decimal getEd301valor() { return ed301valor; }
	public void setEd301valor(Decimal ed301valor) { this.ed301valor = ed301valor; }
}
