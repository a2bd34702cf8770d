// Stand-in for the core library's record Ba11 (table Ba11).
package sam.vo.spp;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Ba11 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba11id;
	private Set<Ba111> ba111s = new LinkedHashSet<>();
	private Date ba11data;
	private String ba11ident;
	private Integer ba11num;
	private Integer ba11stat;

	public Long getBa11id() { return ba11id; }
	public void setBa11id(Long ba11id) { this.ba11id = ba11id; }
	public Set<Ba111> getBa111s() { return ba111s; }
	public void setBa111s(Set<Ba111> ba111s) { this.ba111s = ba111s; }
	public Date getBa11data() { return ba11data; }
	public void setBa11data(Date ba11data) { this.ba11data = ba11data; }
	public String getBa11ident() { return ba11ident; }
	public void setBa11ident(String ba11ident) { this.ba11ident = ba11ident; }
	public Integer getBa11num() { return ba11num; }
	public void setBa11num(Integer ba11num) { this.ba11num = ba11num; }
	public Integer getBa11stat() { return ba11stat; }
	public void setBa11stat(Integer ba11stat) { this.ba11stat = ba11stat; }
}
