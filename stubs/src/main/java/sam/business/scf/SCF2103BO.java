// Stand-in for the core library's SCF2103BO: the summary of the documents to receive or pay that the filters select, by bearer, operation, entity, representative, bearer and operation
// or document type, ordered by the groups' codes or names: analytic lists each document by due or issue date, synthetic totals each group.
package sam.business.scf;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF2103BO extends ProcessoMultitec {
	public JasperPrint getRelatorio(boolean receber, int situacao, int agrupamento, ParametrosWhere whereAb80, ParametrosWhere whereRep0, ParametrosWhere whereAb02,
			ParametrosWhere whereAb19, ParametrosWhere whereAb15, ParametrosWhere whereAb49, boolean vctoReal, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim,
			boolean pagamento, Date pgtoIni, Date pgtoFim, boolean na, int realPrev, boolean saltarPagina, boolean sintetico, boolean analiticoVcto, boolean ordCodigo,
			Map<String, Object> parametros) throws Exception {
		SCFFiltro f = SCFFiltro.documentos(receber, situacao, realPrev).add(whereAb80).add(agrupamento == 3 ? whereRep0 : null).add(whereAb02).add(whereAb19).add(whereAb15).add(whereAb49);
		f.datasDocumento(vctoReal, vctoIni, vctoFim, emisIni, emisFim, null, null, pagamento, pgtoIni, pgtoFim);
		String nome = na ? "aa80na" : "aa80nome";
		String[] grupos = { "ab02codigo AS portador, ab02nome AS nome", "ab19codigo AS operacao, ab19descr AS nome", "ab80.ab80codigo AS entidade, " + nome + " AS nome",
				"ab80rep0.ab80codigo AS representante", "ab02codigo AS portador, ab19codigo AS operacao", "ab15codigo AS tipo, ab15nome AS nome" };
		String[] chaves = { "ab02codigo, ab02nome", "ab19codigo, ab19descr", "ab80.ab80codigo, " + nome, "ab80rep0.ab80codigo", "ab02codigo, ab19codigo", "ab15codigo, ab15nome" };
		String[] nomes = { "ab02nome", "ab19descr", nome, "ab80rep0.ab80codigo", "ab02nome, ab19descr", "ab15nome" };
		int g = Math.max(0, Math.min(agrupamento, 5));
		String ordem = ordCodigo ? chaves[g] : nomes[g] + ", " + chaves[g];
		if (sintetico) return SCFFiltro.relatorio("SCF2103R1", parametros, f.linhas(grupos[g] + ", COUNT(*) AS documentos, SUM(Da02.da02valor) AS valor",
				SCFFiltro.FROM_DA02 + SCFFiltro.JOIN_REP, "GROUP BY " + chaves[g] + " ORDER BY " + ordem));
		String data = analiticoVcto ? (vctoReal ? "Da02.da02dtvctor" : "Da02.da02dtvcton") : "Da02.da02dtemis";
		return SCFFiltro.relatorio("SCF2103R1", parametros, f.linhas(grupos[g] + ", Da02.da02num AS numero, Da02.da02parcela AS parcela, ab80.ab80codigo AS cod_entidade, "
				+ nome + " AS nome_entidade, " + data + " AS " + (analiticoVcto ? "vencimento" : "emissao") + ", Da02.da02valor AS valor", SCFFiltro.FROM_DA02 + SCFFiltro.JOIN_REP,
				"ORDER BY " + ordem + ", " + data + ", Da02.da02num, Da02.da02id"));
	}
}
