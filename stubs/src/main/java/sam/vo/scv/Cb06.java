// Stand-in for the core library's record Cb06 (table Cb06).
package sam.vo.scv;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea10;

public class Cb06 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb06id;
	private Aa65 aa65;
	private Set<Cb061> cb061s = new LinkedHashSet<>();
	private Date cb06data;
	private Ea01 cb06doc;
	private Ea01 cb06docfat;
	private String cb06du;
	private Integer cb06num;
	private Integer cb06nv;
	private Integer cb06sce;
	private Integer cb06stat;
	private Ea10 ea10;

	public Long getCb06id() { return cb06id; }
	public void setCb06id(Long cb06id) { this.cb06id = cb06id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Cb061> getCb061s() { return cb061s; }
	public void setCb061s(Set<Cb061> cb061s) { this.cb061s = cb061s; }
	public void addToCb061s(Cb061 cb061) { cb061s.add(cb061); }
	public Date getCb06data() { return cb06data; }
	public void setCb06data(Date cb06data) { this.cb06data = cb06data; }
	public Ea01 getEa01ByCb06doc() { return cb06doc; }
	public void setEa01ByCb06doc(Ea01 cb06doc) { this.cb06doc = cb06doc; }
	public Ea01 getEa01ByCb06docfat() { return cb06docfat; }
	public void setEa01ByCb06docfat(Ea01 cb06docfat) { this.cb06docfat = cb06docfat; }
	public String getCb06du() { return cb06du; }
	public void setCb06du(String cb06du) { this.cb06du = cb06du; }
	public Integer getCb06num() { return cb06num; }
	public void setCb06num(Integer cb06num) { this.cb06num = cb06num; }
	public Integer getCb06nv() { return cb06nv; }
	public void setCb06nv(Integer cb06nv) { this.cb06nv = cb06nv; }
	public Integer getCb06sce() { return cb06sce; }
	public void setCb06sce(Integer cb06sce) { this.cb06sce = cb06sce; }
	public Integer getCb06stat() { return cb06stat; }
	public void setCb06stat(Integer cb06stat) { this.cb06stat = cb06stat; }
	public Ea10 getEa10() { return ea10; }
	public void setEa10(Ea10 ea10) { this.ea10 = ea10; }
}
