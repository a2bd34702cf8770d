// Stand-in for the core library's SPV0402BO (point of sale: cancelling a return/exchange still in process).
package sam.business.spv;

import sam.dao.kernel.RootDAO;
import sam.dao.spv.Cc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.vo.spv.Cc10;

public class SPV0402BO extends ProcessoMultitec {

	/**
	 * Deletes the return in process (Cc10) and cancels its return document (Ea01) with today's date; the returned goods that SPV0401 entered
	 * into stock (its postings under the PCD's entry movement code, the document's type and number) leave it again, each by a posting of the
	 * opposite direction under the same code; its ties to the sale's items (the sale document's Ea019, SRF0101's Devoluções) go with it.
	 * The items taken in exchange, left as the sale entries of the return's unit and entity for the cash (db10spv 1: SPV0201 and SPV0202 tie them
	 * to the return by that unit and entity), are deleted with it. A return in process holds no voucher: SPV0401 makes one only when it settles the return at once.
	 */
	public void cancelarDevolucaoTrocaEmProcesso(Long cc10id) throws Exception {
		Cc10DAO dao = RootDAO.factory.getCc10DAO();
		EntidadeMultitec e = dao.get(cc10id, false);
		if (e == null) throw new ValidacaoException("Devolução/troca não encontrada.");
		Cc10 cc10 = (Cc10) e;
		RootDAO<sam.vo.srf.Ea01> ea01Dao = RootDAO.factory.getEa01DAO();
		ea01Dao.beginTransaction();
		try {
			if (cc10.getEa01() != null) {
				sam.vo.srf.Ea01 ea01 = ea01Dao.get(cc10.getEa01().getEa01id());
				sam.vo.cgs.Ab59 entrada = ea01.getAb18() == null ? null : ea01.getAb18().getAb59ByAb18codmovent();
				if (entrada != null && ea01.getEa01cancdata() == null) {
					for (sam.vo.sce.Bc02 lcto : new sam.business.kernel.ConsultaSQL().listar(sam.vo.sce.Bc02.class, "WHERE bc02codmov = :cod AND bc02tipo = :tipo AND bc02num = :num ORDER BY bc02id",
							"cod", entrada.getAb59id(), "tipo", ea01.getAb15ByEa01tipo().getAb15id(), "num", ea01.getEa01num())) {
						sam.vo.sce.Bc02 bc02 = new sam.vo.sce.Bc02();
						bc02.setAb50ByBc02item(lcto.getAb50ByBc02item());
						bc02.setBc02data(sam.util.MetodosDiversos.criaDataSemHora());
						bc02.setBc02dtemis(bc02.getBc02data());
						bc02.setAb59(entrada);
						bc02.setBc02mov(Integer.valueOf(1).equals(lcto.getBc02mov()) ? 0 : 1);
						bc02.setBc02descrmov(entrada.getAb59descr());
						bc02.setAb19(lcto.getAb19());
						bc02.setAb54(lcto.getAb54());
						bc02.setBc02lote(lcto.getBc02lote());
						bc02.setBc02serie(lcto.getBc02serie());
						bc02.setAb36(lcto.getAb36());
						bc02.setAb80ByBc02ent(lcto.getAb80ByBc02ent());
						bc02.setAb15ByBc02tipo(lcto.getAb15ByBc02tipo());
						bc02.setBc02num(lcto.getBc02num());
						bc02.setBc02qt(lcto.getBc02qt());
						new sam.business.sce.Bc02BO().gravarMovimento(bc02);
					}
				}
				ea01.setEa01cancdata(sam.util.MetodosDiversos.criaDataSemHora());
				ea01Dao.saveOrUpdate(ea01);
				new sam.business.kernel.ConsultaSQL().executar("DELETE FROM Ea019 WHERE ea019docd = :doc", "doc", ea01.getEa01id());
			}
			if (cc10.getCc10un() != null && cc10.getCc10ent() != null) {
				for (sam.vo.scn.Db10 db10 : RootDAO.factory.getDb10DAO().findByUn(cc10.getCc10un().getAb36id(), cc10.getCc10ent().getAb80id(), null, null, 1, true)) RootDAO.factory.getDb10DAO().delete(db10);
			}
			dao.delete(cc10);
			ea01Dao.commit();
		} catch (Exception ex) {
			ea01Dao.rollback();
			throw ex;
		}
	}
}
