// Stand-in for the core library's SCF2005BO: the documents to receive or pay that the filters select, by nature and entity.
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

public class SCF2005BO extends ProcessoMultitec {
	public JasperPrint getDocumentosByNaturezasAndEntidades(boolean receber, int situacao, ParametrosWhere whereAb40, ParametrosWhere whereAb15, ParametrosWhere whereAb80,
			boolean vctoReal, Date lctoIni, Date lctoFim, Date vctoIni, Date vctoFim, Date emisIni, Date emisFim, boolean pagamento, Date pgtoIni, Date pgtoFim, int realPrev,
			boolean na, Map<String, Object> parametros, boolean saltarPagina) throws Exception {
		SCFFiltro f = SCFFiltro.documentos(receber, situacao, realPrev).add(whereAb40).add(whereAb15).add(whereAb80);
		f.datasDocumento(vctoReal, vctoIni, vctoFim, emisIni, emisFim, lctoIni, lctoFim, pagamento, pgtoIni, pgtoFim);
		return SCFFiltro.relatorio("SCF2005R1", parametros, f.linhas("ab40codigo AS natureza, ab40nome AS nome_natureza, " + SCFFiltro.colunasDocumento(na)
				+ ", Da0211.da0211valor AS valor_natureza", SCFFiltro.FROM_DA02 + SCFFiltro.JOIN_NAT, "ORDER BY ab40codigo, ab80.ab80codigo, Da02.da02dtvcton, Da02.da02id"));
	}
}
