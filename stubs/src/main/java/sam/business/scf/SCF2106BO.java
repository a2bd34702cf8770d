// Stand-in for the core library's SCF2106BO: the summary of the documents to receive or pay that the filters select, by nature and entity.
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

public class SCF2106BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(boolean receber, ParametrosWhere whereAb40, ParametrosWhere whereAb15, ParametrosWhere whereAb80, boolean vctoReal, Date lctoIni,
			Date lctoFim, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim, boolean pagamento, Date pgtoIni, Date pgtoFim, int realPrev, boolean na,
			Map<String, Object> parametros) throws Exception {
		return porEntidade("SCF2106R1", "ab40codigo", "natureza", "Da0211.da0211valor", SCFFiltro.JOIN_NAT, receber, whereAb40, whereAb15, whereAb80, vctoReal, lctoIni, lctoFim,
				vctoIni, vctoFim, emisIni, emisFim, pagamento, pgtoIni, pgtoFim, realPrev, na, parametros);
	}

	/**
	 * Per group (its code column shown as alias, of the join) and entity, the sum of the valor column of the documents of the ranges and dates, as the
	 * report relatorio (SCF2106 by nature, SCF2107 by cost centre).
	 */
	static JasperPrint porEntidade(String relatorio, String codigo, String alias, String valor, String juncao, boolean receber, ParametrosWhere whereGrupo,
			ParametrosWhere whereAb15, ParametrosWhere whereAb80, boolean vctoReal, Date lctoIni, Date lctoFim, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim,
			boolean pagamento, Date pgtoIni, Date pgtoFim, int realPrev, boolean na, Map<String, Object> parametros) throws Exception {
		SCFFiltro f = SCFFiltro.documentos(receber, 2, realPrev).add(whereGrupo).add(whereAb15).add(whereAb80);
		f.datasDocumento(vctoReal, vctoIni, vctoFim, emisIni, emisFim, lctoIni, lctoFim, pagamento, pgtoIni, pgtoFim);
		String nome = na ? "aa80na" : "aa80nome";
		return SCFFiltro.relatorio(relatorio, parametros, f.linhas(codigo + " AS " + alias + ", ab80.ab80codigo AS entidade, " + nome + " AS nome, SUM(" + valor + ") AS valor",
				SCFFiltro.FROM_DA02 + juncao, "GROUP BY " + codigo + ", ab80.ab80codigo, " + nome + " ORDER BY " + codigo + ", ab80.ab80codigo"));
	}
}
