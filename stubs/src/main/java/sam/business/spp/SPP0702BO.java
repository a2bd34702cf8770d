// Stand-in for the core library's SPP0702BO: the business rules of the task SPP0702.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0702BO extends ProcessoMultitec {

	// spp: returning or scrapping a component of a started sub-document
	/** Without stock movements: the component's quantity (Ba1112 qtr) is lowered by the quantity returned or scrapped. */
	public void alterarItemDocumento(Long ba1112id, sam.types.Decimal quantidade) {
		if (quantidade == null || quantidade.signum() <= 0) throw new sam.kernel.exceptions.ValidacaoException("A quantidade a devolver/refugar deve ser maior que zero.");
		new sam.business.kernel.ConsultaSQL().executar("UPDATE Ba1112 SET ba1112qtr = COALESCE(ba1112qtr, 0) - :qt WHERE ba1112id = :id", "qt", quantidade, "id", ba1112id);
	}

	/**
	 * With stock movements: for each reservation posting (Bc02 id -> quantity) an exit of the quantity from the reservation (exit code, the
	 * posting's item, local, status, lot and serial, document type and number) and an entry of it (entry code) into the status and local given
	 * (else the posting's) at the cost of the exit, the posting written off by it (bc02resbx); the component's quantity (Ba1112 qtr) is lowered by the total.
	 */
	public void efetuarLancamentos(Long ba1112id, java.util.Map<Long, sam.types.Decimal> reservas, sam.vo.cgs.Ab59 entrada, sam.vo.cgs.Ab59 saida, Long ab54id, Long ab19id,
			java.util.Date data) throws Exception {
		if (reservas == null || reservas.isEmpty()) throw new sam.kernel.exceptions.ValidacaoException("Não há nenhuma quantidade devolver/refugar maior que zero.");
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		sam.business.sce.Bc02BO bc02BO = new sam.business.sce.Bc02BO();
		sam.vo.cgs.Ab54 status = ab54id == null ? null : sql.unicoDe(sam.vo.cgs.Ab54.class, "WHERE ab54id = :id", "id", ab54id);
		sam.vo.cgs.Ab19 local = ab19id == null ? null : sql.unicoDe(sam.vo.cgs.Ab19.class, "WHERE ab19id = :id", "id", ab19id);
		sam.types.Decimal total = new sam.types.Decimal(0);
		sql.beginTransaction();
		try {
			for (java.util.Map.Entry<Long, sam.types.Decimal> r : reservas.entrySet()) {
				verificaCancelamento();
				sam.vo.sce.Bc02 res = sql.unicoDe(sam.vo.sce.Bc02.class, "WHERE bc02id = :id", "id", r.getKey());
				if (res == null) continue;
				sam.types.Decimal custo = null;
				for (int mov = 1; mov >= 0; mov--) {
					sam.vo.sce.Bc02 l = new sam.vo.sce.Bc02();
					l.setAb59(mov == 1 ? saida : entrada);
					l.setBc02mov(mov);
					l.setBc02data(data);
					l.setAb50ByBc02item(res.getAb50ByBc02item());
					l.setAb19(mov == 0 && local != null ? local : res.getAb19());
					l.setAb54(mov == 0 && status != null ? status : res.getAb54());
					l.setBc02lote(res.getBc02lote());
					l.setBc02serie(res.getBc02serie());
					l.setAb15ByBc02tipo(res.getAb15ByBc02tipo());
					l.setBc02num(res.getBc02num());
					l.setBc02qt(r.getValue());
					// the entry carries the cost of its exit (the item's average price), which it keeps
					l.setBc02custo(custo);
					bc02BO.gravarMovimento(l);
					custo = l.getBc02custo();
				}
				// what leaves the reservation is written off its posting, as SPP0703 and SPP0709 write off what they take
				sql.executar("UPDATE Bc02 SET bc02resbx = COALESCE(bc02resbx, 0) + :qt WHERE bc02id = :id", "qt", r.getValue(), "id", r.getKey());
				total = total.sum(r.getValue());
			}
			sql.executar("UPDATE Ba1112 SET ba1112qtr = COALESCE(ba1112qtr, 0) - :qt WHERE ba1112id = :id", "qt", total, "id", ba1112id);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
