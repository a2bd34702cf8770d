// Stand-in for the core library's SPP0709BO: the business rules of the task SPP0709.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0709BO extends ProcessoMultitec {

	// h-spp2: the adjustment of a sub-document
	/**
	 * Adjusts the sub-document's quantity to process by the difference (ba111qtproc + diferenca, never below what is concluded) and each
	 * component's (Ba1112, "id") quantity by its own "diferenca". The stock choices ("mapEstoqueItem", from SPP0709P1/P2) are not moved
	 * by this stand-in: the reservations of the sub-document stay as they are.
	 */
	public void ajustarSubDocumento(Long ba111id, sam.types.Decimal diferenca, sam.kernel.util.MultiMap componentes, java.util.Date data) {
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		sam.vo.spp.Ba111 sub = sam.dao.kernel.RootDAO.factory.getBa111DAO().get(ba111id);
		if (sub == null) throw new sam.kernel.exceptions.ValidacaoException("Sub-documento não encontrado.");
		java.math.BigDecimal dif = diferenca == null ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(diferenca.toString());
		java.math.BigDecimal qt = sub.getBa111qtproc() == null ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(sub.getBa111qtproc().toString());
		java.math.BigDecimal qtc = sub.getBa111qtc() == null ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(sub.getBa111qtc().toString());
		if (qt.add(dif).compareTo(qtc) < 0) throw new sam.kernel.exceptions.ValidacaoException("A nova quantidade não pode ser menor que a quantidade concluída.");
		sam.dao.spp.Ba111DAO dao = sam.dao.kernel.RootDAO.factory.getBa111DAO();
		dao.beginTransaction();
		try {
			sql.executar("UPDATE Ba111 SET ba111qtproc = :qt WHERE ba111id = :id", "qt", qt.add(dif), "id", ba111id);
			if (componentes != null) {
				for (int i = 0; i < componentes.size(); i++) {
					Object d = componentes.getValueAt(i, "diferenca");
					if (d == null) continue;
					sql.executar("UPDATE Ba1112 SET ba1112qtr = COALESCE(ba1112qtr, 0) + :dif WHERE ba1112id = :id", "dif", new java.math.BigDecimal(d.toString()), "id",
							componentes.getValueAt(i, "id"));
				}
			}
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
