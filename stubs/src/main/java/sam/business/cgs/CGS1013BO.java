// Stand-in for the core library's CGS1013BO: lists where the items are used: as components of compositions, or as alternatives.
package sam.business.cgs;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab761;
import sam.vo.cgs.Ab7611;
import sam.vo.cgs.Ab76111;

public class CGS1013BO extends ProcessoMultitec {

	/** The compositions (item and formula) that use the items of the range (of the kind mps; the range on ab50comp, the component) as components. */
	public JasperPrint getDadosRelatorioByComponentes(ParametrosWhere whereAb50, int mps, Map<String, Object> parametros) throws Exception {
		String d761 = ConsultaSQL.colunaDono(Ab76.class, Ab761.class);
		String d7611 = ConsultaSQL.colunaDono(Ab761.class, Ab7611.class);
		FiltroSQL f = new FiltroSQL("SELECT ab50comp.ab50codigo AS componente, Aa50.aa50descr AS descricao, pai.ab50codigo AS item, ab76formula AS formula, ab7611qt AS quantidade FROM Ab7611 "
				+ "INNER JOIN Ab50 ab50comp ON ab50comp.ab50id = Ab7611.ab50 INNER JOIN Aa50 ON Aa50.aa50id = ab50comp.ab50item INNER JOIN Ab761 ON ab761id = Ab7611." + d7611
				+ " INNER JOIN Ab76 ON ab76id = Ab761." + d761 + " INNER JOIN Ab50 pai ON pai.ab50id = ab76item WHERE " + UtilDAO.whereEmpresa(Ab76.class, "Ab76"),
				"empresa", RootDAO.idEmpresa(Ab76.class)).e(whereAb50);
		if (mps >= 0 && mps <= 2) f.e("ab50comp.ab50mps = :mps", "mps", mps);
		return RelatorioCGS.gerar("Onde os Itens são Componentes", f.mais("ORDER BY ab50comp.ab50codigo, pai.ab50codigo, ab76formula"), parametros);
	}

	/** The components (and their compositions) that have the items of the range (on ab50alt, the alternative) as alternatives. */
	public JasperPrint getDadosRelatorioByAlternativos(ParametrosWhere whereAb50, int mps, Map<String, Object> parametros) throws Exception {
		String d761 = ConsultaSQL.colunaDono(Ab76.class, Ab761.class);
		String d7611 = ConsultaSQL.colunaDono(Ab761.class, Ab7611.class);
		String d76111 = ConsultaSQL.colunaDono(Ab7611.class, Ab76111.class);
		FiltroSQL f = new FiltroSQL("SELECT ab50alt.ab50codigo AS alternativo, Aa50.aa50descr AS descricao, comp.ab50codigo AS componente, pai.ab50codigo AS item, ab76formula AS formula "
				+ "FROM Ab76111 INNER JOIN Ab50 ab50alt ON ab50alt.ab50id = Ab76111.ab50 INNER JOIN Aa50 ON Aa50.aa50id = ab50alt.ab50item INNER JOIN Ab7611 ON ab7611id = Ab76111." + d76111
				+ " INNER JOIN Ab50 comp ON comp.ab50id = Ab7611.ab50 INNER JOIN Ab761 ON ab761id = Ab7611." + d7611 + " INNER JOIN Ab76 ON ab76id = Ab761." + d761
				+ " INNER JOIN Ab50 pai ON pai.ab50id = ab76item WHERE " + UtilDAO.whereEmpresa(Ab76.class, "Ab76"), "empresa", RootDAO.idEmpresa(Ab76.class)).e(whereAb50);
		if (mps >= 0 && mps <= 2) f.e("ab50alt.ab50mps = :mps", "mps", mps);
		return RelatorioCGS.gerar("Onde os Itens são Alternativos", f.mais("ORDER BY ab50alt.ab50codigo, pai.ab50codigo"), parametros);
	}
}
