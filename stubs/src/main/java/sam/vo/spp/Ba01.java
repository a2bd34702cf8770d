// Stand-in for the core library's record Ba01 (table Ba01).
package sam.vo.spp;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ba01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba01id;
	private Aa65 aa65;
	private Set<Ba011> ba011s = new LinkedHashSet<>();
	private Date ba01data;
	private String ba01descr;
	private Integer ba01dp;
	private String ba01du;
	private Integer ba01num;
	private Integer ba01nv;
	private String ba01obs1;
	private String ba01obs2;
	private String ba01obs3;
	private Integer ba01sce;
	private Integer ba01stat;

	public Long getBa01id() { return ba01id; }
	public void setBa01id(Long ba01id) { this.ba01id = ba01id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ba011> getBa011s() { return ba011s; }
	public void setBa011s(Set<Ba011> ba011s) { this.ba011s = ba011s; }
	public void addToBa011s(Ba011 ba011) { ba011s.add(ba011); }
	public Date getBa01data() { return ba01data; }
	public void setBa01data(Date ba01data) { this.ba01data = ba01data; }
	public String getBa01descr() { return ba01descr; }
	public void setBa01descr(String ba01descr) { this.ba01descr = ba01descr; }
	public Integer getBa01dp() { return ba01dp; }
	public void setBa01dp(Integer ba01dp) { this.ba01dp = ba01dp; }
	public String getBa01du() { return ba01du; }
	public void setBa01du(String ba01du) { this.ba01du = ba01du; }
	public Integer getBa01num() { return ba01num; }
	public void setBa01num(Integer ba01num) { this.ba01num = ba01num; }
	public Integer getBa01nv() { return ba01nv; }
	public void setBa01nv(Integer ba01nv) { this.ba01nv = ba01nv; }
	public String getBa01obs1() { return ba01obs1; }
	public void setBa01obs1(String ba01obs1) { this.ba01obs1 = ba01obs1; }
	public String getBa01obs2() { return ba01obs2; }
	public void setBa01obs2(String ba01obs2) { this.ba01obs2 = ba01obs2; }
	public String getBa01obs3() { return ba01obs3; }
	public void setBa01obs3(String ba01obs3) { this.ba01obs3 = ba01obs3; }
	public Integer getBa01sce() { return ba01sce; }
	public void setBa01sce(Integer ba01sce) { this.ba01sce = ba01sce; }
	public Integer getBa01stat() { return ba01stat; }
	public void setBa01stat(Integer ba01stat) { this.ba01stat = ba01stat; }
}
