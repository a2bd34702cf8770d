// Stand-in for the core library's SFP5022BO: the employee register: the workers of the ranges and types admitted in the period, with their document, position and salary data.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5022BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioFichaRegistroEmpregados(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, Set<Integer> tiposTrab, Date admissaoIni, Date admissaoFim, Date referenciaIni, Date referenciaFim, boolean regTrabalhador, boolean cargosSalarios, boolean afastamentos, boolean anotFerias, boolean dependentes, boolean anotGerais, boolean contribSindical, String eveSindical, boolean demitidos, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20, whereAb98);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.periodo(w, "ab83.ab83dtadmis", admissaoIni, admissaoFim);
		RelatorioSFP.ativos(w, demitidos);
		return RelatorioSFP.gera("SFP5022", parametros, "ab83.ab83codigo, ab83.ab83nome, ab83.ab83nasc, ab83.ab83cpf, ab83.ab83ctpsnum, ab83.ab83ctpsserie, ab83.ab83nit, ab83.ab83dtadmis,"
				+ " ab98.ab98nome, ab20.ab20nome, ab83.ab83salvlr, ab83.ab83dtres", RelatorioSFP.TRABALHADORES, w, "ORDER BY ab83.ab83codigo",
				"Trabalhador", "ab83codigo", "Nome", "ab83nome", "Nascimento", "ab83nasc", "CPF", "ab83cpf", "CTPS", "ab83ctpsnum", "Série", "ab83ctpsserie", "NIT", "ab83nit",
				"Admissão", "ab83dtadmis", "Cargo", "ab98nome", "C.Custo", "ab20nome", "Salário", "ab83salvlr", "Demissão", "ab83dtres");
	}
}
