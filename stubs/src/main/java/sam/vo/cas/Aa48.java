// Stand-in for the core library's record Aa48 (table Aa48).
package sam.vo.cas;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Aa48 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa48id;
	private Set<Aa481> aa481s = new LinkedHashSet<>();
	private String aa48assinatura;
	private Date aa48di;
	private String aa48du;
	private String aa48email;
	private String aa48hostname;
	private String aa48nome;
	private Integer aa48nv;
	private String aa48senhacriptografada;
	private Integer aa48smtpporta;
	private Integer aa48ssl;
	private Integer aa48starttls;
	private String aa48username;

	public Long getAa48id() { return aa48id; }
	public void setAa48id(Long aa48id) { this.aa48id = aa48id; }
	public Set<Aa481> getAa481s() { return aa481s; }
	public void setAa481s(Set<Aa481> aa481s) { this.aa481s = aa481s; }
	public void addToAa481s(Aa481 aa481) { aa481s.add(aa481); }
	public String getAa48assinatura() { return aa48assinatura; }
	public void setAa48assinatura(String aa48assinatura) { this.aa48assinatura = aa48assinatura; }
	public Date getAa48di() { return aa48di; }
	public void setAa48di(Date aa48di) { this.aa48di = aa48di; }
	public String getAa48du() { return aa48du; }
	public void setAa48du(String aa48du) { this.aa48du = aa48du; }
	public String getAa48email() { return aa48email; }
	public void setAa48email(String aa48email) { this.aa48email = aa48email; }
	public String getAa48hostname() { return aa48hostname; }
	public void setAa48hostname(String aa48hostname) { this.aa48hostname = aa48hostname; }
	public String getAa48nome() { return aa48nome; }
	public void setAa48nome(String aa48nome) { this.aa48nome = aa48nome; }
	public Integer getAa48nv() { return aa48nv; }
	public void setAa48nv(Integer aa48nv) { this.aa48nv = aa48nv; }
	public String getAa48senhacriptografada() { return aa48senhacriptografada; }
	/** Takes the password as typed and keeps it encrypted (column aa48senhacriptografada); empty clears it. */
	public void setAa48senhacriptografada(String senha) {
		this.aa48senhacriptografada = senha == null || senha.isEmpty() ? null : br.com.multitec.utils.Utils.criptografaPWD(senha.toCharArray());
	}
	/** The stored password decrypted, to authenticate at the SMTP server and to show in CAS0210. */
	public String getAa48senhadescriptograda() { return br.com.multitec.utils.Utils.descriptografaPWD(aa48senhacriptografada); }
	public Integer getAa48smtpporta() { return aa48smtpporta; }
	public void setAa48smtpporta(Integer aa48smtpporta) { this.aa48smtpporta = aa48smtpporta; }
	public Integer getAa48ssl() { return aa48ssl; }
	public void setAa48ssl(Integer aa48ssl) { this.aa48ssl = aa48ssl; }
	public Integer getAa48starttls() { return aa48starttls; }
	public void setAa48starttls(Integer aa48starttls) { this.aa48starttls = aa48starttls; }
	public String getAa48username() { return aa48username; }
	public void setAa48username(String aa48username) { this.aa48username = aa48username; }
}
