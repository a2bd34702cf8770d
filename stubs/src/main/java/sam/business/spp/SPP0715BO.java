// Stand-in for the core library's SPP0715BO: cancellation of the conclusion of production.
package sam.business.spp;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.sce.Bc02;

public class SPP0715BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * The sub-documents lose their concluded quantity and closing (real end, closing date), and their conclusion notes. The conclusion's stock postings
	 * (those of the sub-document's type and number with the conclusion's movement codes, SPP CODMOVENTPROD and CODMOVSAIPROD) are reversed today by what
	 * they still move, per item, local, status, lot, serial and code, at their cost; the components drawn go back out of ba1112qtb and what was drawn from
	 * the reservation back to it (SPP0602BO.Reserva.devolve), and the production documents lose the quantity concluded (their conclusions, Ba102, newest
	 * first, up to the sub-document's) and return to in production (status 2), their real component cost (and real total and unit
	 * cost) and their components' real quantity and cost losing their part of the components that come back, what the conclusion added.
	 */
	@SuppressWarnings("rawtypes")
	public void cancelarProducao(List ids) throws Exception {
		if (ids == null || ids.isEmpty()) return;
		List<Long> l = new java.util.ArrayList<Long>();
		for (Object o : ids) l.add(((Number) o).longValue());
		sam.dao.cgs.Ab01DAO ab01 = RootDAO.factory.getAb01DAO();
		String tp = ab01.findOneStringByCcp("SUBDOCTIPO", "SPP");
		sam.vo.cgs.Ab15 tipo = tp == null ? null : RootDAO.factory.getAb15DAO().findByUniqueKey(tp);
		String dono = ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1112.class);
		String donoConclusao = ConsultaSQL.colunaDono(sam.vo.spp.Ba10.class, sam.vo.spp.Ba102.class);
		sql.beginTransaction();
		try {
			for (Long id : l) {
				sam.vo.spp.Ba111 sub = sql.unicoDe(sam.vo.spp.Ba111.class, "WHERE ba111id = :id", "id", id);
				SPP0602BO.Reserva reserva = tipo == null ? null : new SPP0602BO.Reserva(sql, sub);
				Map<Long, Decimal[]> voltam = new LinkedHashMap<Long, Decimal[]>();
				for (Bc02 e : estornar(sql, tipo, sub, new Date())) {
					if (e.getBc02mov() != 0) continue;
					sql.executar("UPDATE Ba1112 SET ba1112qtb = GREATEST(COALESCE(ba1112qtb, 0) - :qt, 0) WHERE " + dono + " = :sub AND ab50 = :item",
							"qt", e.getBc02qt(), "sub", id, "item", e.getAb50ByBc02item().getAb50id());
					reserva.devolve(e);
					Decimal[] v = voltam.computeIfAbsent(e.getAb50ByBc02item().getAb50id(), k -> new Decimal[] {new Decimal(0), new Decimal(0)});
					v[0] = v[0].sum(e.getBc02qt());
					v[1] = v[1].sum(e.getBc02custo());
				}
				Decimal qtc = sub.getBa111qtc() == null ? new Decimal(0) : sub.getBa111qtc(), resta = qtc;
				for (sam.vo.spp.Ba10 ba10 : sql.listar(sam.vo.spp.Ba10.class, "WHERE ba10id IN (SELECT Ba101.ba10 FROM Ba101 WHERE Ba101.ba111 = :sub) ORDER BY ba10id DESC", "sub", id)) {
					Decimal parte = new Decimal(0);
					for (sam.vo.spp.Ba102 c : sql.listar(sam.vo.spp.Ba102.class, "WHERE " + donoConclusao + " = :doc ORDER BY ba102id DESC", "doc", ba10.getBa10id())) {
						Decimal p = c.getBa102qt().compareTo(resta) < 0 ? c.getBa102qt() : resta;
						if (p.signum() <= 0) break;
						sql.executar(p.compareTo(c.getBa102qt()) == 0 ? "DELETE FROM Ba102 WHERE ba102id = :id" : "UPDATE Ba102 SET ba102qt = ba102qt - :qt WHERE ba102id = :id",
								"qt", p, "id", c.getBa102id());
						parte = parte.sum(p);
						resta = resta.subtract(p);
					}
					sql.executar("UPDATE Ba10 SET ba10stat = CASE WHEN ba10stat = 3 THEN 2 ELSE ba10stat END, ba10realdtf = NULL, ba10realhf = NULL WHERE ba10id = :id",
							"id", ba10.getBa10id());
					// the document's real cost, and its components', lose their part of the components drawn that come back
					if (parte.signum() <= 0) continue;
					Decimal comp = SPP0602BO.Reserva.somaComponentesReais(sql, ba10.getBa10id(), id, voltam, parte, qtc, true);
					SPP0602BO.Reserva.somaCustoReal(sql, ba10.getBa10id(), comp.negate());
				}
			}
			sql.executar("DELETE FROM Ba1115 WHERE ba1115subdoc IN (:ids)", "ids", l);
			sql.executar("UPDATE Ba111 SET ba111qtc = 0, ba111realdtf = NULL, ba111realhf = NULL, ba111encdata = NULL, ba111enchora = NULL WHERE ba111id IN (:ids)", "ids", l);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/**
	 * Reverses, on the date, what the stock postings of the sub-document (its type and number) with the conclusion's codes (SPP0710BO) still move per item,
	 * local, status, lot, serial and code. A reversing entry carries the cost of what it reverses. The reversing postings (Bc02BO).
	 */
	static List<Bc02> estornar(ConsultaSQL sql, sam.vo.cgs.Ab15 tipo, sam.vo.spp.Ba111 sub, Date data) throws Exception {
		List<Bc02> feitos = new java.util.ArrayList<Bc02>();
		if (tipo == null) return feitos;
		Map<String, Object[]> saldos = new LinkedHashMap<String, Object[]>();
		SPP0710BO conclusao = new SPP0710BO();
		List<Long> codigos = new java.util.ArrayList<Long>(conclusao.obterValidarListaCodigosMovimentacao(true));
		codigos.addAll(conclusao.obterValidarListaCodigosMovimentacao(false));
		for (Bc02 b : sql.listar(Bc02.class, "WHERE bc02tipo = :tipo AND bc02num = :num AND bc02codmov IN (:codigos) ORDER BY bc02id", "tipo", tipo.getAb15id(), "num",
				sub.getBa111num(), "codigos", codigos)) {
			String chave = b.getAb50ByBc02item().getAb50id() + "|" + id(b.getAb19()) + "|" + id(b.getAb54()) + "|" + b.getBc02lote() + "|" + b.getBc02serie() + "|" + id(b.getAb59());
			Object[] s = saldos.computeIfAbsent(chave, k -> new Object[] {b, new Decimal(0), new Decimal(0)});
			boolean entra = Integer.valueOf(0).equals(b.getBc02mov());
			s[1] = entra ? ((Decimal) s[1]).sum(b.getBc02qt()) : ((Decimal) s[1]).subtract(b.getBc02qt());
			s[2] = entra ? ((Decimal) s[2]).sum(b.getBc02custo()) : ((Decimal) s[2]).subtract(b.getBc02custo());
		}
		sam.business.sce.Bc02BO bc02BO = new sam.business.sce.Bc02BO();
		for (Object[] s : saldos.values()) {
			Bc02 b = (Bc02) s[0];
			Decimal net = (Decimal) s[1];
			if (net.signum() == 0) continue;
			Bc02 e = new Bc02();
			e.setAb59(b.getAb59());
			e.setBc02mov(net.signum() > 0 ? 1 : 0);
			e.setBc02data(data);
			e.setAb50ByBc02item(b.getAb50ByBc02item());
			e.setAb19(b.getAb19());
			e.setAb54(b.getAb54());
			e.setBc02lote(b.getBc02lote());
			e.setBc02serie(b.getBc02serie());
			e.setAb15ByBc02tipo(tipo);
			e.setBc02num(sub.getBa111num());
			e.setBc02qt(new Decimal(net.abs()));
			e.setBc02custo(((Decimal) s[2]).abs());
			e.setBc02descrmov("ESTORNO DO SUB-DOCUMENTO " + sub.getBa111num());
			bc02BO.gravarMovimento(e);
			feitos.add(e);
		}
		return feitos;
	}

	private static Long id(sam.types.EntidadeMultitec e) {
		return e == null ? null : e.getValorId();
	}
}
