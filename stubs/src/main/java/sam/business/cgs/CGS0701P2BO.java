// Stand-in for the core library's CGS0701P2BO: deletes items (Ab601) from a price table.
package sam.business.cgs;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cgs.FiltroSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;

public class CGS0701P2BO extends ProcessoMultitec {

	/**
	 * Deletes from the table idAb60 the prices of the items of the kind mps (another value every
	 * kind) in the range whereAb50, of the conditions whereAb31, whose discount is within
	 * descIni-descFim (when given); only of inactive items, of items unavailable for sale, or for
	 * purchase, when those are checked.
	 */
	public void excluirItensTabelaPreco(Long idAb60, int mps, ParametrosWhere whereAb50, ParametrosWhere whereAb31, Decimal descIni, Decimal descFim,
			boolean inativos, boolean indispVenda, boolean indispCompra) throws Exception {
		if (idAb60 == null) throw new ValidacaoException("Necessário informar a tabela de preço.");
		FiltroSQL f = new FiltroSQL("DELETE FROM Ab601 WHERE ab601id IN (SELECT ab601id FROM Ab601 INNER JOIN Ab50 ON ab50id = Ab601.ab50 "
				+ "LEFT JOIN Ab31 ON ab31id = Ab601.ab31 WHERE Ab601.ab60 = :tabela", "tabela", idAb60).e(whereAb50).e(whereAb31);
		if (mps >= 0 && mps <= 2) f.e("ab50mps = :mps", "mps", mps);
		if (descIni != null) f.e("COALESCE(ab601txdesc, 0) >= :dini", "dini", descIni);
		if (descFim != null && descFim.signum() > 0) f.e("COALESCE(ab601txdesc, 0) <= :dfim", "dfim", descFim);
		if (inativos) f.e("ab50di IS NOT NULL");
		if (indispVenda) f.e("COALESCE(ab50dispvenda, 0) = 0");
		if (indispCompra) f.e("COALESCE(ab50dispcompra, 0) = 0");
		verificaCancelamento();
		new ConsultaSQL().executar(f.mais(")").getSql(), f.getParametros());
	}
}
