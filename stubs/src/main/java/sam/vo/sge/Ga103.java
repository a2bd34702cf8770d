// Stand-in for the core library's record Ga103 (table Ga103: an annotation of a load: operation, description, user, date and time).
package sam.vo.sge;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;

public class Ga103 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ga103id;
	private Ga10 ga103ga10;
	private Integer ga103operacao;
	private String ga103descr;
	private Aa30 ga103user;
	private Date ga103data;
	private Time ga103hora;

	public Long getGa103id() { return ga103id; }
	public void setGa103id(Long ga103id) { this.ga103id = ga103id; }
	public Ga10 getGa10() { return ga103ga10; }
	public void setGa10(Ga10 v) { this.ga103ga10 = v; }
	public Integer getGa103operacao() { return ga103operacao; }
	public void setGa103operacao(Integer v) { this.ga103operacao = v; }
	public String getGa103descr() { return ga103descr; }
	public void setGa103descr(String v) { this.ga103descr = v; }
	public Aa30 getGa103user() { return ga103user; }
	public void setGa103user(Aa30 v) { this.ga103user = v; }
	public Date getGa103data() { return ga103data; }
	public void setGa103data(Date v) { this.ga103data = v; }
	public Time getGa103hora() { return ga103hora; }
	public void setGa103hora(Time v) { this.ga103hora = v; }
}
