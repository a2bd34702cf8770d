// Stand-in for the core library's record Ab87 (table Ab87).
package sam.vo.cgs;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab87 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab87id;
	private Aa65 aa65;
	private String ab87codigo;
	private String ab87du;
	private Date ab87esdti;
	private Time ab87horae;
	private Time ab87horas;
	private Integer ab87horflex;
	private Time ab87interv1e;
	private Time ab87interv1s;
	private Time ab87interv2e;
	private Time ab87interv2s;
	private Integer ab87jornada;
	private String ab87nome;
	private Integer ab87nv;
	private Integer ab87tipointerv;

	public Long getAb87id() { return ab87id; }
	public void setAb87id(Long ab87id) { this.ab87id = ab87id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb87codigo() { return ab87codigo; }
	public void setAb87codigo(String ab87codigo) { this.ab87codigo = ab87codigo; }
	public String getAb87du() { return ab87du; }
	public void setAb87du(String ab87du) { this.ab87du = ab87du; }
	public Date getAb87esdti() { return ab87esdti; }
	public void setAb87esdti(Date ab87esdti) { this.ab87esdti = ab87esdti; }
	public Time getAb87horae() { return ab87horae; }
	public void setAb87horae(Time ab87horae) { this.ab87horae = ab87horae; }
	public Time getAb87horas() { return ab87horas; }
	public void setAb87horas(Time ab87horas) { this.ab87horas = ab87horas; }
	public Integer getAb87horflex() { return ab87horflex; }
	public void setAb87horflex(Integer ab87horflex) { this.ab87horflex = ab87horflex; }
	public Time getAb87interv1e() { return ab87interv1e; }
	public void setAb87interv1e(Time ab87interv1e) { this.ab87interv1e = ab87interv1e; }
	public Time getAb87interv1s() { return ab87interv1s; }
	public void setAb87interv1s(Time ab87interv1s) { this.ab87interv1s = ab87interv1s; }
	public Time getAb87interv2e() { return ab87interv2e; }
	public void setAb87interv2e(Time ab87interv2e) { this.ab87interv2e = ab87interv2e; }
	public Time getAb87interv2s() { return ab87interv2s; }
	public void setAb87interv2s(Time ab87interv2s) { this.ab87interv2s = ab87interv2s; }
	public Integer getAb87jornada() { return ab87jornada; }
	public void setAb87jornada(Integer ab87jornada) { this.ab87jornada = ab87jornada; }
	public String getAb87nome() { return ab87nome; }
	public void setAb87nome(String ab87nome) { this.ab87nome = ab87nome; }
	public Integer getAb87nv() { return ab87nv; }
	public void setAb87nv(Integer ab87nv) { this.ab87nv = ab87nv; }
	public Integer getAb87tipointerv() { return ab87tipointerv; }
	public void setAb87tipointerv(Integer ab87tipointerv) { this.ab87tipointerv = ab87tipointerv; }
}
