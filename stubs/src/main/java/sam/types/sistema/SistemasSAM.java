// Stand-in for the core library's sam.types.sistema.SistemasSAM: the modules by two-letter table prefix.
package sam.types.sistema;

import java.util.LinkedHashMap;
import java.util.Map;

public class SistemasSAM {
	/** Table prefix (AA, AB, ...) -> module. */
	public static final Map<String, Sistema> sistemasSAM = new LinkedHashMap<String, Sistema>();
	/** Tables of customizations outside the modules: name -> package of its record. */
	public static final Map<String, String> entidadesCustom = new LinkedHashMap<String, String>();

	static {
		String[][] s = {
			{ "AA", "cas", "Administração do Sistema" }, { "AB", "cgs", "Cadastros Gerais" }, { "AC", "scd", "Cubos de Decisão" },
			{ "BA", "spp", "Produção" }, { "BB", "scq", "Qualidade" }, { "BC", "sce", "Estoque" }, { "BD", "spc", "Custos" },
			{ "BE", "smr", "Manutenção" }, { "CA", "sac", "Atendimento a Clientes" }, { "CB", "scv", "Compras e Vendas" },
			{ "CC", "spv", "Ponto de Venda" }, { "DA", "scf", "Financeiro" }, { "DB", "scn", "Unidades de Negócio" },
			{ "DC", "scc", "Comissões" }, { "DD", "sco", "Orçamentos" }, { "EA", "srf", "Faturamento" },
			{ "EB", "sgc", "Contabilidade" }, { "EC", "sap", "Patrimônio" }, { "ED", "sgt", "Gestão Tributária" },
			{ "EE", "slf", "Livros Fiscais" }, { "FA", "srh", "Recursos Humanos" }, { "FB", "sfp", "Folha de Pagamento" },
			{ "FC", "sca", "Controle de Acesso" }, { "GA", "sge", "Expedição" } };
		for (String[] x : s) {
			sistemasSAM.put(x[0], new Sistema(x[0], x[2], "sam.vo." + x[1]));
		}
	}
}
