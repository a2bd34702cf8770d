// Stand-in for the core library's record Ab06 (table Ab06).
package sam.vo.cgs;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab06 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab06id;
	private Aa65 aa65;
	private Set<Ab061> ab061s = new LinkedHashSet<>();
	private String ab06du;
	private Integer ab06layout;
	private Integer ab06nv;

	public Long getAb06id() { return ab06id; }
	public void setAb06id(Long ab06id) { this.ab06id = ab06id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab061> getAb061s() { return ab061s; }
	public void setAb061s(Set<Ab061> ab061s) { this.ab061s = ab061s; }
	public void addToAb061s(Ab061 ab061) { ab061s.add(ab061); }
	public String getAb06du() { return ab06du; }
	public void setAb06du(String ab06du) { this.ab06du = ab06du; }
	public Integer getAb06layout() { return ab06layout; }
	public void setAb06layout(Integer ab06layout) { this.ab06layout = ab06layout; }
	public Integer getAb06nv() { return ab06nv; }
	public void setAb06nv(Integer ab06nv) { this.ab06nv = ab06nv; }

	/**
	 * The value fields of a file layout (ab06layout), by "registro-campo": layout 0 is the EFD
	 * ICMS/IPI (SPED Fiscal), 1 the EFD Contribuições. A plain stand-in listing the registers whose
	 * values come from the document's value columns; any other layout has none.
	 */
	public static Map<String, ValoresAlinhamento> getValores(Integer layout) {
		Map<String, ValoresAlinhamento> m = new LinkedHashMap<String, ValoresAlinhamento>();
		String[][] campos;
		if (layout != null && layout.intValue() == 0) {
			campos = new String[][] {
				{ "C100", "VL_DOC", "Valor total do documento" }, { "C100", "VL_DESC", "Valor total do desconto" },
				{ "C100", "VL_MERC", "Valor total das mercadorias" }, { "C100", "VL_FRT", "Valor do frete" },
				{ "C100", "VL_SEG", "Valor do seguro" }, { "C100", "VL_OUT_DA", "Outras despesas acessórias" },
				{ "C100", "VL_BC_ICMS", "Base de cálculo do ICMS" }, { "C100", "VL_ICMS", "Valor do ICMS" },
				{ "C100", "VL_BC_ICMS_ST", "Base de cálculo do ICMS ST" }, { "C100", "VL_ICMS_ST", "Valor do ICMS ST" },
				{ "C100", "VL_IPI", "Valor do IPI" }, { "C100", "VL_PIS", "Valor do PIS" }, { "C100", "VL_COFINS", "Valor da COFINS" },
				{ "C170", "QTD", "Quantidade do item" }, { "C170", "VL_ITEM", "Valor total do item" },
				{ "C170", "VL_DESC", "Valor do desconto do item" }, { "C170", "VL_BC_ICMS", "Base de cálculo do ICMS" },
				{ "C170", "ALIQ_ICMS", "Alíquota do ICMS" }, { "C170", "VL_ICMS", "Valor do ICMS" },
				{ "C170", "VL_BC_ICMS_ST", "Base de cálculo do ICMS ST" }, { "C170", "ALIQ_ST", "Alíquota do ICMS ST" },
				{ "C170", "VL_ICMS_ST", "Valor do ICMS ST" }, { "C170", "VL_BC_IPI", "Base de cálculo do IPI" },
				{ "C170", "ALIQ_IPI", "Alíquota do IPI" }, { "C170", "VL_IPI", "Valor do IPI" } };
		} else if (layout != null && layout.intValue() == 1) {
			campos = new String[][] {
				{ "C170", "VL_ITEM", "Valor total do item" }, { "C170", "VL_DESC", "Valor do desconto do item" },
				{ "C170", "VL_BC_PIS", "Base de cálculo do PIS" }, { "C170", "ALIQ_PIS", "Alíquota do PIS (%)" },
				{ "C170", "VL_PIS", "Valor do PIS" }, { "C170", "VL_BC_COFINS", "Base de cálculo da COFINS" },
				{ "C170", "ALIQ_COFINS", "Alíquota da COFINS (%)" }, { "C170", "VL_COFINS", "Valor da COFINS" },
				{ "A170", "VL_ITEM", "Valor total do serviço" }, { "A170", "VL_BC_PIS", "Base de cálculo do PIS" },
				{ "A170", "VL_PIS", "Valor do PIS" }, { "A170", "VL_BC_COFINS", "Base de cálculo da COFINS" },
				{ "A170", "VL_COFINS", "Valor da COFINS" } };
		} else {
			campos = new String[0][];
		}
		for (String[] c : campos) m.put(c[0] + "-" + c[1], new ValoresAlinhamento(c[0], c[1], c[2]));
		return m;
	}
}
