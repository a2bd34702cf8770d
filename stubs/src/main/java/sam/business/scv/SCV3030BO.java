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
	 * Takes back the reservation: each stock posting of the packing list (its document type and number) is posted in reverse, an entry
	 * with the reservation's entry code into the reversal status (statEstorno) for each exit and an exit with the reservation's exit code
	 * from the reserved status (statReservar) for each entry; the packing list returns to 0 (created).
	 */
	public void estornarTransferirEstoque(Date[] datas, Cb06 cb06, Ea01 pedido, Date data, Ab59 entradaReservar, Ab54 statReservar, Ab15 tipoRomaneio,
			Ab59 saidaReservar, Ab54 statEstorno) throws Exception {
		estornar(datas, cb06, data, tipoRomaneio, entradaReservar, saidaReservar, statEstorno, statReservar);
	}

	/** Takes back the write-off: each exit of the packing list gets an entry with the reversal code; the packing list returns to 0 (created). */
	public void estornarBaixa(Date[] datas, Cb06 cb06, Ea01 pedido, Date data, Ab59 saidaBaixa, Ab15 tipoRomaneio, Ab59 entradaEstorno) throws Exception {
		estornar(datas, cb06, data, tipoRomaneio, entradaEstorno, saidaBaixa, null, null);
	}

	/** The reversal postings; an entry goes into statEntrada and an exit leaves statSaida, when given, else the posting's own status. */
	private void estornar(Date[] datas, Cb06 cb06, Date data, Ab15 tipoRomaneio, Ab59 codEntrada, Ab59 codSaida, Ab54 statEntrada, Ab54 statSaida) throws Exception {
		Bc02BO bc02 = bo();
		sql.beginTransaction();
		try {
			List<Bc02> lancamentos = sql.listar(Bc02.class, "WHERE bc02tipo = :tipo AND bc02num = :num ORDER BY bc02id", "tipo",
					tipoRomaneio == null ? null : tipoRomaneio.getAb15id(), "num", cb06.getCb06num());
			for (Bc02 l : lancamentos) {
				verificaCancelamento();
				Integer mov = l.getAb59() != null ? l.getAb59().getAb59mov() : null;
				boolean saida = mov != null && mov == 1;
				Bc02 r = new Bc02();
				r.setAb50ByBc02item(l.getAb50ByBc02item());
				r.setBc02data(datas != null && datas.length > 0 && datas[0] != null ? datas[0] : data);
				r.setBc02dtemis(data);
				r.setAb59(saida ? codEntrada : codSaida);
				if (r.getAb59() != null) {
					r.setBc02mov(r.getAb59().getAb59mov());
					r.setBc02descrmov(r.getAb59().getAb59descr());
				}
				Ab54 stat = saida ? statEntrada : statSaida;
				r.setAb54(stat != null ? stat : l.getAb54());
				r.setAb19(l.getAb19());
				r.setBc02lote(l.getBc02lote());
				r.setBc02serie(l.getBc02serie());
				r.setAb15ByBc02tipo(l.getAb15ByBc02tipo());
				r.setBc02num(l.getBc02num());
				r.setAb80ByBc02ent(l.getAb80ByBc02ent());
				r.setBc02qt(l.getBc02qt());
				bc02.gravarMovimento(r);
			}
			situacao(cb06, 0, cb06.getCb06sce());
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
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
