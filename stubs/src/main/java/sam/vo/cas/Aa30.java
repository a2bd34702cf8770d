// Stand-in for the core library's record Aa30 (table Aa30).
package sam.vo.cas;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Parametro;

public class Aa30 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa30id;
	private Aa30 aa30;
	private Integer aa30atupainel;
	private Integer aa30auditaracesso;
	private Integer aa30auditardel;
	private Integer aa30auditarinsert;
	private Integer aa30auditarqtreg;
	private Integer aa30auditarupdate;
	private String aa30classe;
	private Date aa30di;
	private Date aa30dtcad;
	private Integer aa30modbd;
	private Integer aa30nivelacesso;
	private Integer aa30niveldefault;
	private String aa30nome;
	private Integer aa30regagenda;
	private String aa30senha;
	private String aa30user;
	private Aa65 aa65;

	public Long getAa30id() { return aa30id; }
	public void setAa30id(Long aa30id) { this.aa30id = aa30id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Integer getAa30atupainel() { return aa30atupainel; }
	public void setAa30atupainel(Integer aa30atupainel) { this.aa30atupainel = aa30atupainel; }
	public Integer getAa30auditaracesso() { return aa30auditaracesso; }
	public void setAa30auditaracesso(Integer aa30auditaracesso) { this.aa30auditaracesso = aa30auditaracesso; }
	public Integer getAa30auditardel() { return aa30auditardel; }
	public void setAa30auditardel(Integer aa30auditardel) { this.aa30auditardel = aa30auditardel; }
	public Integer getAa30auditarinsert() { return aa30auditarinsert; }
	public void setAa30auditarinsert(Integer aa30auditarinsert) { this.aa30auditarinsert = aa30auditarinsert; }
	public Integer getAa30auditarqtreg() { return aa30auditarqtreg; }
	public void setAa30auditarqtreg(Integer aa30auditarqtreg) { this.aa30auditarqtreg = aa30auditarqtreg; }
	public Integer getAa30auditarupdate() { return aa30auditarupdate; }
	public void setAa30auditarupdate(Integer aa30auditarupdate) { this.aa30auditarupdate = aa30auditarupdate; }
	public String getAa30classe() { return aa30classe; }
	public void setAa30classe(String aa30classe) { this.aa30classe = aa30classe; }
	public Date getAa30di() { return aa30di; }
	public void setAa30di(Date aa30di) { this.aa30di = aa30di; }
	public Date getAa30dtcad() { return aa30dtcad; }
	public void setAa30dtcad(Date aa30dtcad) { this.aa30dtcad = aa30dtcad; }
	public Integer getAa30modbd() { return aa30modbd; }
	public void setAa30modbd(Integer aa30modbd) { this.aa30modbd = aa30modbd; }
	public Integer getAa30nivelacesso() { return aa30nivelacesso; }
	public void setAa30nivelacesso(Integer aa30nivelacesso) { this.aa30nivelacesso = aa30nivelacesso; }
	public Integer getAa30niveldefault() { return aa30niveldefault; }
	public void setAa30niveldefault(Integer aa30niveldefault) { this.aa30niveldefault = aa30niveldefault; }
	public String getAa30nome() { return aa30nome; }
	public void setAa30nome(String aa30nome) { this.aa30nome = aa30nome; }
	public Integer getAa30regagenda() { return aa30regagenda; }
	public void setAa30regagenda(Integer aa30regagenda) { this.aa30regagenda = aa30regagenda; }
	public String getAa30senha() { return aa30senha; }
	public void setAa30senha(String aa30senha) { this.aa30senha = aa30senha; }
	public String getAa30user() { return aa30user; }
	public void setAa30user(String aa30user) { this.aa30user = aa30user; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }

	/** The user's parameters (Aa301 rows pointing back through aa30), read with the user. */
	private Set<Aa301> aa301s = new LinkedHashSet<>();

	/**
	 * Content of the user's parameter with this code (aa301ccp); a user without that row gets the
	 * catalogue's default (Aa301.parametros), an unknown code null.
	 */
	public String getParametroString(String codigo) {
		if (aa301s != null) {
			for (Aa301 aa301 : aa301s) {
				if (aa301 != null && codigo.equalsIgnoreCase(aa301.getAa301ccp())) return aa301.getAa301conteudo();
			}
		}
		Parametro p = Aa301.parametros.get(codigo.toUpperCase());
		return p == null ? null : p.getConteudoPadrao();
	}

	/** The parameter as a number, null when absent or empty. */
	public Decimal getParametroDecimal(String codigo) {
		String s = getParametroString(codigo);
		if (s == null || s.trim().isEmpty()) return null;
		return new Decimal(s.trim().replace(',', '.'));
	}

	public Integer getParametroInteger(String codigo) {
		Decimal d = getParametroDecimal(codigo);
		return d == null ? null : Integer.valueOf(d.intValue());
	}
}
