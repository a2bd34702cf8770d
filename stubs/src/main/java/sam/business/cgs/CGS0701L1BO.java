// Stand-in for the core library's CGS0701L1BO: lists the prices of the price tables (Ab60/Ab601) of the ranges of table and item.
package sam.business.cgs;

import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab60;

public class CGS0701L1BO extends ProcessoMultitec {

	/**
	 * mps: the kind of item (0 M, 1 P, 2 S; another value every kind); ordem ("Imprimir código"): 0 by the item's code, 1 by EAN, 2 by its free code (ab50livre, then listed); with the
	 * screen's 'Imprimir o primeiro percentual de comissão' (parameter IMPRIMIR_COMISSAO) each price with its first commission rate (ab601txcom0).
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb60, int mps, ParametrosWhere whereAb50, int ordem, Map<String, Object> parametros) throws Exception {
		boolean comissao = parametros != null && Boolean.TRUE.equals(parametros.get("IMPRIMIR_COMISSAO"));
		FiltroSQL f = new FiltroSQL("SELECT ab60codigo, ab60descr, ab50mps, ab50codigo, ab50ean" + (ordem == 2 ? ", ab50livre" : "") + ", aa50descr, ab31codigo, ab601preco, ab601dtvigi, ab601dtvigf"
				+ (comissao ? ", ab601txcom0" : "") + " FROM Ab601 "
				+ "INNER JOIN Ab60 ON ab60id = Ab601.ab60 INNER JOIN Ab50 ON ab50id = Ab601.ab50 INNER JOIN Aa50 ON aa50id = ab50item LEFT JOIN Ab31 ON ab31id = Ab601.ab31 WHERE "
				+ UtilDAO.whereEmpresa(Ab60.class, "Ab60"), "empresa", RootDAO.idEmpresa(Ab60.class)).e(whereAb60).e(whereAb50);
		if (mps >= 0 && mps <= 2) f.e("ab50mps = :mps", "mps", mps);
		f.mais("ORDER BY ab60codigo, " + (ordem == 1 ? "ab50ean" : ordem == 2 ? "ab50livre" : "ab50mps, ab50codigo"));
		return RelatorioCGS.gerar("Tabela de Preço", f, parametros);
	}
}
