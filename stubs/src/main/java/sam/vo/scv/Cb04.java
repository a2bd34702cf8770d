// Stand-in for the core library's record Cb04 (table Cb04).
package sam.vo.scv;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab18;

public class Cb04 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb04id;
	private Aa65 aa65;
	private Set<Cb041> cb041s = new LinkedHashSet<>();
	private Set<Cb042> cb042s = new LinkedHashSet<>();
	private Date cb04aprovdata;
	private Date cb04cancdata;
	private String cb04cancmotivo;
	private String cb04cancuser;
	private Aa30 cb04compuser;
	private Date cb04data;
	private String cb04du;
	private Integer cb04num;
	private Integer cb04nv;
	private String cb04obs;
	private Ab18 cb04pcd;
	private Date cb04peddata;

	public Long getCb04id() { return cb04id; }
	public void setCb04id(Long cb04id) { this.cb04id = cb04id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Cb041> getCb041s() { return cb041s; }
	public void setCb041s(Set<Cb041> cb041s) { this.cb041s = cb041s; }
	public void addToCb041s(Cb041 cb041) { cb041s.add(cb041); }
	public Set<Cb042> getCb042s() { return cb042s; }
	public void setCb042s(Set<Cb042> cb042s) { this.cb042s = cb042s; }
	public void addToCb042s(Cb042 cb042) { cb042s.add(cb042); }
	public Date getCb04aprovdata() { return cb04aprovdata; }
	public void setCb04aprovdata(Date cb04aprovdata) { this.cb04aprovdata = cb04aprovdata; }
	public Date getCb04cancdata() { return cb04cancdata; }
	public void setCb04cancdata(Date cb04cancdata) { this.cb04cancdata = cb04cancdata; }
	public String getCb04cancmotivo() { return cb04cancmotivo; }
	public void setCb04cancmotivo(String cb04cancmotivo) { this.cb04cancmotivo = cb04cancmotivo; }
	public String getCb04cancuser() { return cb04cancuser; }
	public void setCb04cancuser(String cb04cancuser) { this.cb04cancuser = cb04cancuser; }
	public Aa30 getAa30() { return cb04compuser; }
	public void setAa30(Aa30 cb04compuser) { this.cb04compuser = cb04compuser; }
	public Date getCb04data() { return cb04data; }
	public void setCb04data(Date cb04data) { this.cb04data = cb04data; }
	public String getCb04du() { return cb04du; }
	public void setCb04du(String cb04du) { this.cb04du = cb04du; }
	public Integer getCb04num() { return cb04num; }
	public void setCb04num(Integer cb04num) { this.cb04num = cb04num; }
	public Integer getCb04nv() { return cb04nv; }
	public void setCb04nv(Integer cb04nv) { this.cb04nv = cb04nv; }
	public String getCb04obs() { return cb04obs; }
	public void setCb04obs(String cb04obs) { this.cb04obs = cb04obs; }
	public Ab18 getAb18() { return cb04pcd; }
	public void setAb18(Ab18 cb04pcd) { this.cb04pcd = cb04pcd; }
	public Date getCb04peddata() { return cb04peddata; }
	public void setCb04peddata(Date cb04peddata) { this.cb04peddata = cb04peddata; }
}
