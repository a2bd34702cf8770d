// Stand-in for the core library's SCF2003BO: the documents to receive or pay that the filters select, by cost centre (the apportioned value of each).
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

public class SCF2003BO extends ProcessoMultitec {
	public JasperPrint getDocumentosByCentrosCusto(boolean receber, int situacao, ParametrosWhere whereAb20, ParametrosWhere whereAb02, ParametrosWhere whereAb19,
			ParametrosWhere whereAb15, ParametrosWhere whereAb49, boolean vctoReal, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim, Date lctoIni, Date lctoFim,
			boolean pagamento, Date pgtoIni, Date pgtoFim, int realPrev, boolean na, boolean saltarPagina, int ordem, Map<String, Object> parametros) throws Exception {
		SCFFiltro f = SCFFiltro.documentos(receber, situacao, realPrev).add(whereAb20).add(whereAb02).add(whereAb19).add(whereAb15).add(whereAb49);
		f.datasDocumento(vctoReal, vctoIni, vctoFim, emisIni, emisFim, lctoIni, lctoFim, pagamento, pgtoIni, pgtoFim);
		String ord = ordem == 0 ? "Da02.da02num, Da02.da02parcela" : ordem == 1 ? "Da02.da02dtvcton" : (na ? "aa80na" : "aa80nome");
		return SCFFiltro.relatorio("SCF2003R1", parametros, f.linhas("ab20codigo AS centro_custo, ab20nome AS nome_centro, " + SCFFiltro.colunasDocumento(na)
				+ ", Da021.da021valor AS valor_centro", SCFFiltro.FROM_DA02 + SCFFiltro.JOIN_CC, "ORDER BY ab20codigo, " + ord + ", Da02.da02id"));
	}
}
