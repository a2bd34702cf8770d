// Stand-in for the core library's SMR2009BO: requests from stock the supplies of a service order (stock exits Bc02 and the supply's real quantity).
package sam.business.smr;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.business.sce.Bc02BO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc02;
import sam.vo.smr.Be2511;

public class SMR2009BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * One stock exit per row of the map (item bc02Item, quantity, posting date dataLancamento, movement code bc02CodMovSaida, status, local,
	 * lot, serial, document type and number, cost centre bc02cc ids); the supply Be2511 gets the requested total added to its real quantity
	 * and is marked as requested (be2511sce = 1). The rows must add up to the total requested.
	 */
	public void efetuarRequisicaoItensPartida(MultiMap insumos, Date[] datas, Long be2511id, Decimal qtdeRequisitada) throws Exception {
		if (insumos == null || insumos.size() == 0) throw new ValidacaoException("Nenhuma quantidade requisitada.");
		Decimal soma = new Decimal();
		for (int i = 0; i < insumos.size(); i++) soma = soma.add(insumos.getValorDecimal(i, "quantidade"));
		if (qtdeRequisitada != null && soma.compareTo(qtdeRequisitada) != 0)
			throw new ValidacaoException("A soma das quantidades dos saldos (" + soma + ") difere da quantidade requisitada (" + qtdeRequisitada + ").");
		Be2511 be2511 = RootDAO.factory.getBe2511DAO().get(be2511id);
		if (be2511 == null) throw new ValidacaoException("Insumo da ordem de serviço não encontrado.");
		Bc02BO bc02BO = new Bc02BO();
		sql.beginTransaction();
		try {
			for (int i = 0; i < insumos.size(); i++) {
				verificaCancelamento();
				Bc02 bc02 = new Bc02();
				bc02.setBc02data(insumos.getValorDate(i, "dataLancamento"));
				bc02.setBc02dtemis(insumos.getValorDate(i, "dataEmissao"));
				bc02.setAb50ByBc02item((Ab50) insumos.getValueAt(i, "bc02Item"));
				bc02.setBc02qt(insumos.getValorDecimal(i, "quantidade"));
				Ab59 ab59 = ref(Ab59.class, insumos.getValorLong(i, "bc02CodMovSaida"));
				bc02.setAb59(ab59);
				bc02.setBc02mov(ab59 != null && ab59.getAb59mov() != null ? ab59.getAb59mov() : 1);
				bc02.setBc02descrmov(ab59 == null ? null : ab59.getAb59descr());
				bc02.setAb54(ref(Ab54.class, insumos.getValorLong(i, "bc02statSaida")));
				bc02.setAb19(ref(Ab19.class, insumos.getValorLong(i, "bc02LocalSaida")));
				bc02.setBc02lote(insumos.getValorString(i, "bc02loteSaida"));
				bc02.setBc02serie(insumos.getValorString(i, "bc02serieSaida"));
				bc02.setAb15ByBc02tipo(ref(Ab15.class, insumos.getValorLong(i, "bc02tipoDocSaida")));
				bc02.setBc02num(insumos.getValorInteger(i, "bc02numDocSaida"));
				bc02.setAb20(ref(Ab20.class, insumos.getValorLong(i, "bc02cc")));
				bc02BO.gravarMovimento(bc02);
			}
			Decimal real = be2511.getBe2511qtreal() == null ? new Decimal() : be2511.getBe2511qtreal();
			be2511.setBe2511qtreal(real.add(soma));
			be2511.setBe2511sce(1);
			sql.saveOrUpdate(be2511);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	private <E extends sam.types.EntidadeMultitec> E ref(Class<E> c, Long id) {
		if (id == null) return null;
		return sql.unicoDe(c, "WHERE " + c.getSimpleName().toLowerCase() + "id = :id", "id", id);
	}
}
