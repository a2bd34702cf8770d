// Stand-in for the core library's record Cb02 (table Cb02).
package sam.vo.scv;

import java.sql.Time;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;

public class Cb02 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb02id;
	private Aa30 aa30;
	private Aa65 aa65;
	private Ab36 ab36;
	private Set<Cb021> cb021s = new LinkedHashSet<>();
	private Ab20 cb02cc;
	private Date cb02data;
	private Date cb02dtrec;
	private String cb02du;
	private Time cb02hora;
	private Ab40 cb02nat;
	private Integer cb02num;
	private Integer cb02nv;
	private String cb02obs;
	private String cb02solicitante;
	private Integer cb02status;

	public Long getCb02id() { return cb02id; }
	public void setCb02id(Long cb02id) { this.cb02id = cb02id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab36 getAb36() { return ab36; }
	public void setAb36(Ab36 ab36) { this.ab36 = ab36; }
	public Set<Cb021> getCb021s() { return cb021s; }
	public void setCb021s(Set<Cb021> cb021s) { this.cb021s = cb021s; }
	public void addToCb021s(Cb021 cb021) { cb021s.add(cb021); }
	public Ab20 getAb20() { return cb02cc; }
	public void setAb20(Ab20 cb02cc) { this.cb02cc = cb02cc; }
	public Date getCb02data() { return cb02data; }
	public void setCb02data(Date cb02data) { this.cb02data = cb02data; }
	public Date getCb02dtrec() { return cb02dtrec; }
	public void setCb02dtrec(Date cb02dtrec) { this.cb02dtrec = cb02dtrec; }
	public String getCb02du() { return cb02du; }
	public void setCb02du(String cb02du) { this.cb02du = cb02du; }
	public Time getCb02hora() { return cb02hora; }
	public void setCb02hora(Time cb02hora) { this.cb02hora = cb02hora; }
	public Ab40 getAb40() { return cb02nat; }
	public void setAb40(Ab40 cb02nat) { this.cb02nat = cb02nat; }
	public Integer getCb02num() { return cb02num; }
	public void setCb02num(Integer cb02num) { this.cb02num = cb02num; }
	public Integer getCb02nv() { return cb02nv; }
	public void setCb02nv(Integer cb02nv) { this.cb02nv = cb02nv; }
	public String getCb02obs() { return cb02obs; }
	public void setCb02obs(String cb02obs) { this.cb02obs = cb02obs; }
	public String getCb02solicitante() { return cb02solicitante; }
	public void setCb02solicitante(String cb02solicitante) { this.cb02solicitante = cb02solicitante; }
	public Integer getCb02status() { return cb02status; }
	public void setCb02status(Integer cb02status) { this.cb02status = cb02status; }
}
