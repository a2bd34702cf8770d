// Stand-in for the core library's record Cb03 (table Cb03).
package sam.vo.scv;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;

public class Cb03 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb03id;
	private Aa30 aa30;
	private Aa65 aa65;
	private Set<Cb031> cb031s = new LinkedHashSet<>();
	private Date cb03data;
	private String cb03du;
	private Integer cb03num;
	private Integer cb03nv;
	private String cb03obs;
	private Integer cb03status;

	public Long getCb03id() { return cb03id; }
	public void setCb03id(Long cb03id) { this.cb03id = cb03id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Cb031> getCb031s() { return cb031s; }
	public void setCb031s(Set<Cb031> cb031s) { this.cb031s = cb031s; }
	public void addToCb031s(Cb031 cb031) { cb031s.add(cb031); }
	public Date getCb03data() { return cb03data; }
	public void setCb03data(Date cb03data) { this.cb03data = cb03data; }
	public String getCb03du() { return cb03du; }
	public void setCb03du(String cb03du) { this.cb03du = cb03du; }
	public Integer getCb03num() { return cb03num; }
	public void setCb03num(Integer cb03num) { this.cb03num = cb03num; }
	public Integer getCb03nv() { return cb03nv; }
	public void setCb03nv(Integer cb03nv) { this.cb03nv = cb03nv; }
	public String getCb03obs() { return cb03obs; }
	public void setCb03obs(String cb03obs) { this.cb03obs = cb03obs; }
	public Integer getCb03status() { return cb03status; }
	public void setCb03status(Integer cb03status) { this.cb03status = cb03status; }
}
