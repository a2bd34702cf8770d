// Stand-in for the core library's SPP0305BO: closing of sub-documents whose production has not started.
package sam.business.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0305BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * Closes the sub-documents today (real end date and hour, closing date and hour). With reservarSubProdutos, the sub-documents of the same
	 * batch that use a closed one's item as a component (its dependants) get what they still need of it (planned less drawn) reserved from its
	 * available stock (SPP0602BO.Reserva), as the sub-product will not be made.
	 */
	public void encerrarSubDocumentosComProducaoNaoIniciada(List<Long> ids, boolean reservarSubProdutos) throws Exception {
		if (ids == null || ids.isEmpty()) return;
		java.sql.Time agora = new java.sql.Time(System.currentTimeMillis());
		java.util.Date hoje = sam.util.MetodosDiversos.criaDataSemHora();
		String dono = ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1112.class);
		sql.beginTransaction();
		try {
			sql.executar("UPDATE Ba111 SET ba111realdtf = :hoje, ba111realhf = :agora, ba111encdata = :hoje, ba111enchora = :agora WHERE ba111id IN (:ids)",
					"hoje", hoje, "agora", agora, "ids", ids);
			if (reservarSubProdutos) {
				for (sam.vo.spp.Ba1112 comp : sql.listar(sam.vo.spp.Ba1112.class, "WHERE " + dono + " IN (SELECT d.ba111id FROM Ba111 d INNER JOIN Ba111 s ON s.ba111batch = d.ba111batch "
						+ "WHERE s.ba111id IN (:ids) AND d.ba111id NOT IN (:ids)) AND ab50 IN (SELECT ba111item FROM Ba111 WHERE ba111id IN (:ids)) ORDER BY ba1112id", "ids", ids)) {
					sam.vo.spp.Ba111 dependente = sql.unicoDe(sam.vo.spp.Ba111.class, "WHERE ba111id = (SELECT " + dono + " FROM Ba1112 WHERE ba1112id = :id)", "id", comp.getBa1112id());
					sam.types.Decimal falta = (comp.getBa1112qtp() == null ? new sam.types.Decimal(0) : comp.getBa1112qtp())
							.subtract(comp.getBa1112qtb() == null ? new sam.types.Decimal(0) : comp.getBa1112qtb());
					new SPP0602BO.Reserva(sql, dependente).reservaDisponivel(comp.getAb50(), falta, hoje, null, null);
				}
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
