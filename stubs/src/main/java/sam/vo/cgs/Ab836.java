// Stand-in for the core library's record Ab836 (table Ab836).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Ab836 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab836id;
	private Date ab836data;
	private Integer ab836ficha;
	private String ab836nota;
	private Ab19 ab836tipo;
	private Ab83 ab836trab;

	/** Navigation joins the worker, whose company (ab83empresa) the screens filter on. */
	@Override
	public String getJoinNoFetchNavegacao() {
		return " INNER JOIN Ab83 ON ab83id = ab836trab ";
	}

	public Long getAb836id() { return ab836id; }
	public void setAb836id(Long ab836id) { this.ab836id = ab836id; }
	public Date getAb836data() { return ab836data; }
	public void setAb836data(Date ab836data) { this.ab836data = ab836data; }
	public Integer getAb836ficha() { return ab836ficha; }
	public void setAb836ficha(Integer ab836ficha) { this.ab836ficha = ab836ficha; }
	public String getAb836nota() { return ab836nota; }
	public void setAb836nota(String ab836nota) { this.ab836nota = ab836nota; }
	public Ab19 getAb19() { return ab836tipo; }
	public void setAb19(Ab19 ab836tipo) { this.ab836tipo = ab836tipo; }
	public Ab83 getAb83() { return ab836trab; }
	public void setAb83(Ab83 ab836trab) { this.ab836trab = ab836trab; }
}
