// Stand-in for the core library's SCF2006BO: the documents to receive or pay that the filters select, by cost centre and entity.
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

public class SCF2006BO extends ProcessoMultitec {
	public JasperPrint getDocumentosByCentrosCusto(boolean receber, int situacao, ParametrosWhere whereAb20, ParametrosWhere whereAb15, ParametrosWhere whereAb80,
			boolean vctoReal, Date lctoIni, Date lctoFim, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim, boolean pagamento, Date pgtoIni, Date pgtoFim, int realPrev,
			boolean na, Map<String, Object> parametros, boolean saltarPagina, boolean ordemCodigo) throws Exception {
		SCFFiltro f = SCFFiltro.documentos(receber, situacao, realPrev).add(whereAb20).add(whereAb15).add(whereAb80);
		f.datasDocumento(vctoReal, vctoIni, vctoFim, emisIni, emisFim, lctoIni, lctoFim, pagamento, pgtoIni, pgtoFim);
		return SCFFiltro.relatorio("SCF2006R1", parametros, f.linhas("ab20codigo AS centro_custo, ab20nome AS nome_centro, " + SCFFiltro.colunasDocumento(na)
				+ ", Da021.da021valor AS valor_centro", SCFFiltro.FROM_DA02 + SCFFiltro.JOIN_CC, "ORDER BY ab20codigo, " + (ordemCodigo ? "ab80.ab80codigo" : (na ? "aa80na" : "aa80nome")) + ", Da02.da02dtvcton, Da02.da02id"));
	}
}
