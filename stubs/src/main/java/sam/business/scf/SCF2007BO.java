// Stand-in for the core library's SCF2007BO: the documents to receive or pay that the filters select, by cost centre and nature (analytic: each document; synthetic: the sums).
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

public class SCF2007BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(boolean receber, int situacao, ParametrosWhere whereAb20, ParametrosWhere whereAb40, ParametrosWhere whereAb02, ParametrosWhere whereAb19,
			ParametrosWhere whereAb15, ParametrosWhere whereAb49, ParametrosWhere whereAb80, boolean vctoReal, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim,
			Date lctoIni, Date lctoFim, boolean pagamento, Date pgtoIni, Date pgtoFim, int realPrev, boolean porCCusto, boolean analitico, Map<String, Object> parametros) throws Exception {
		SCFFiltro f = SCFFiltro.documentos(receber, situacao, realPrev).add(whereAb20).add(whereAb40).add(whereAb02).add(whereAb19).add(whereAb15).add(whereAb49).add(whereAb80);
		f.datasDocumento(vctoReal, vctoIni, vctoFim, emisIni, emisFim, lctoIni, lctoFim, pagamento, pgtoIni, pgtoFim);
		String grupo = porCCusto ? "ab20codigo AS centro_custo, ab40codigo AS natureza" : "ab40codigo AS natureza, ab20codigo AS centro_custo";
		String ord = porCCusto ? "ab20codigo, ab40codigo" : "ab40codigo, ab20codigo";
		String from = SCFFiltro.FROM_DA02 + SCFFiltro.JOIN_NAT + " INNER JOIN Ab20 ON ab20id = Da021.ab20";
		if (analitico) return SCFFiltro.relatorio("SCF2007R1", parametros, f.linhas(grupo + ", " + SCFFiltro.colunasDocumento(true) + ", Da0211.da0211valor AS valor_natureza", from, "ORDER BY " + ord + ", Da02.da02dtvcton, Da02.da02id"));
		return SCFFiltro.relatorio("SCF2007R2", parametros, f.linhas(grupo + ", SUM(Da0211.da0211valor) AS valor", from, "GROUP BY " + ord + " ORDER BY " + ord));
	}
}
