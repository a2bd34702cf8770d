// Stand-in for the core library's SCV3030BO: the stock movements of a packing list (romaneio, Cb06) of a sales order.
package sam.business.scv;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.business.sce.Bc02BO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc02;
import sam.vo.scv.Cb06;
import sam.vo.srf.Ea01;

public class SCV3030BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/** Reserves the units: each row moves out of its status and into the reserved one (a transfer); the packing list is then 1 (stock moved), reserved. */
	public void transferirEstoque(MultiMap movimentacoes, Date[] datas, Cb06 cb06) throws Exception {
		Bc02BO bc02 = bo();
		sql.beginTransaction();
		try {
			bc02.geraLctoTransfEstoque(movimentacoes, datas, false, false, false);
			situacao(cb06, 1, 1);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** Writes off the units: one exit per row; the packing list is then 1 (stock moved), written off. */
	public void baixarEstoque(MultiMap movimentacoes, Date[] datas, Cb06 cb06) throws Exception {
		Bc02BO bc02 = bo();
		sql.beginTransaction();
		try {
			bc02.baixarEstoque(movimentacoes, datas, false, false);
			situacao(cb06, 1, 2);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/**
	 * Takes back the reservation: what the packing list's postings (its document type and number) still hold in the reserved status
	 * (statReservar: its entries less its exits, per item, local, lot and serial) leaves it with the reservation's exit code and enters the
	 * reversal status (statEstorno) with its entry code; what an earlier cycle already took back is not moved again. The packing list
	 * returns to 0 (created).
	 */
	public void estornarTransferirEstoque(Date[] datas, Cb06 cb06, Ea01 pedido, Date data, Ab59 entradaReservar, Ab54 statReservar, Ab15 tipoRomaneio,
			Ab59 saidaReservar, Ab54 statEstorno) throws Exception {
		estornar(datas, cb06, data, tipoRomaneio, l -> statReservar != null && l.getAb54() != null && statReservar.getAb54id().equals(l.getAb54().getAb54id()),
				true, saidaReservar, statReservar, entradaReservar, statEstorno);
	}

	/**
	 * Takes back the write-off: what the packing list's exits with the write-off code (saidaBaixa) took, less what its entries with the
	 * reversal code already gave back (per item, status, local, lot and serial), enters again with the reversal code; the packing list
	 * returns to 0 (created).
	 */
	public void estornarBaixa(Date[] datas, Cb06 cb06, Ea01 pedido, Date data, Ab59 saidaBaixa, Ab15 tipoRomaneio, Ab59 entradaEstorno) throws Exception {
		estornar(datas, cb06, data, tipoRomaneio, l -> l.getAb59() != null && (l.getAb59().equals(saidaBaixa) || l.getAb59().equals(entradaEstorno)), false, null, null,
				entradaEstorno, null);
	}

	/**
	 * The reversal postings of the packing list's postings that conta selects, summed per item, status, local, lot and serial (entries
	 * add, exits subtract): a positive rest (reservado) leaves with codSaida from statSaida and enters with codEntrada into statEntrada,
	 * a negative one enters with codEntrada into statEntrada, or its own status when none. Each on the date of its item's kind (datas:
	 * materials, products).
	 */
	private void estornar(Date[] datas, Cb06 cb06, Date data, Ab15 tipoRomaneio, java.util.function.Predicate<Bc02> conta, boolean reservado, Ab59 codSaida,
			Ab54 statSaida, Ab59 codEntrada, Ab54 statEntrada) throws Exception {
		Bc02BO bc02 = bo();
		sql.beginTransaction();
		try {
			List<Bc02> lancamentos = sql.listar(Bc02.class, "WHERE bc02tipo = :tipo AND bc02num = :num ORDER BY bc02id", "tipo",
					tipoRomaneio == null ? null : tipoRomaneio.getAb15id(), "num", cb06.getCb06num());
			java.util.Map<String, Bc02> primeiro = new java.util.LinkedHashMap<>();
			java.util.Map<String, sam.types.Decimal> resto = new java.util.HashMap<>();
			for (Bc02 l : lancamentos) {
				if (!conta.test(l) || l.getBc02qt() == null) continue;
				String chave = l.getAb50ByBc02item().getAb50id() + "|" + id(l.getAb54()) + "|" + id(l.getAb19()) + "|" + l.getBc02lote() + "|" + l.getBc02serie();
				primeiro.putIfAbsent(chave, l);
				sam.types.Decimal qt = Integer.valueOf(0).equals(l.getBc02mov()) ? l.getBc02qt() : new sam.types.Decimal(0).subtract(l.getBc02qt());
				resto.put(chave, resto.containsKey(chave) ? resto.get(chave).add(qt) : qt);
			}
			for (java.util.Map.Entry<String, Bc02> e : primeiro.entrySet()) {
				verificaCancelamento();
				sam.types.Decimal qt = resto.get(e.getKey());
				if (qt.compareTo(0) == 0 || reservado != qt.compareTo(0) > 0) continue;
				Bc02 l = e.getValue();
				if (reservado) bc02.gravarMovimento(reverso(l, datas, data, codSaida, statSaida, qt));
				bc02.gravarMovimento(reverso(l, datas, data, codEntrada, statEntrada != null ? statEntrada : l.getAb54(), qt.abs()));
			}
			situacao(cb06, 0, cb06.getCb06sce());
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** A reversal posting of the quantity with the code into the status, at the posting's item, local, lot, serial and document. */
	private static Bc02 reverso(Bc02 l, Date[] datas, Date data, Ab59 codigo, Ab54 stat, sam.types.Decimal qt) {
		Bc02 r = new Bc02();
		r.setAb50ByBc02item(l.getAb50ByBc02item());
		int mps = Integer.valueOf(0).equals(l.getAb50ByBc02item().getAb50mps()) ? 0 : 1;
		r.setBc02data(datas != null && datas.length > mps && datas[mps] != null ? datas[mps] : data);
		r.setBc02dtemis(data);
		r.setAb59(codigo);
		if (codigo != null) {
			r.setBc02mov(codigo.getAb59mov());
			r.setBc02descrmov(codigo.getAb59descr());
		}
		r.setAb54(stat);
		r.setAb19(l.getAb19());
		r.setBc02lote(l.getBc02lote());
		r.setBc02serie(l.getBc02serie());
		r.setAb15ByBc02tipo(l.getAb15ByBc02tipo());
		r.setBc02num(l.getBc02num());
		r.setAb80ByBc02ent(l.getAb80ByBc02ent());
		r.setBc02qt(qt);
		return r;
	}

	private static Long id(sam.types.EntidadeMultitec e) {
		return e == null ? null : e.getValorId();
	}

	private Bc02BO bo() {
		Bc02BO bc02 = ProcessoMultitec.factory.getBc02BO();
		bc02.setControleThread(getControleThread());
		return bc02;
	}

	private void situacao(Cb06 cb06, int stat, Integer sce) {
		sql.executar("UPDATE Cb06 SET cb06stat = :stat, cb06sce = :sce WHERE cb06id = :id", "stat", stat, "sce", sce, "id", cb06.getCb06id());
	}
}
