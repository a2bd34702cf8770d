// Stand-in for the core library's CGS0602P2BO: copies an item's quality-control quantities (Ab51, SCQ) to other items.
package sam.business.cgs;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab51;

public class CGS0602P2BO extends ProcessoMultitec {

	/**
	 * The quantities of the quality control (Ab51: minimum, maximum, sample, tolerance) of the
	 * item origemId replace those of every item of the kinds mps (0 material, 1 product) within
	 * the range, the origin itself excepted.
	 */
	public void replicarQuantidadesSCQ(Long origemId, Integer[] mps, ParametrosWhere whereAb50) throws Exception {
		if (origemId == null) {
			throw new ValidacaoException("Necessário informar o item origem.");
		}
		DadosPorItem d = new DadosPorItem(this);
		ConsultaSQL sql = d.getSql();
		String dono = ConsultaSQL.colunaDono(Ab50.class, Ab51.class);
		if (dono == null) dono = ConsultaSQL.coluna(Ab51.class, Ab50.class);
		ConsultaSQL.obrigatoria(dono, Ab51.class, "item (Ab50)");
		// the item's link may be a column with no field in Ab51 (Ab51.ab51): written after the save
		boolean semCampo = ConsultaSQL.colunaDonoImplicita(Ab50.class, Ab51.class);
		Field campoItem = semCampo ? null : DadosPorItem.campo(Ab51.class, dono);
		List<Ab51> origem = sql.listar(Ab51.class, "WHERE " + dono + " = :item ORDER BY ab51id", "item", origemId);
		if (origem.isEmpty()) {
			throw new ValidacaoException("O item origem não possui quantidades SCQ.");
		}
		List<Long> destinos = new ArrayList<>(d.itens(mps, whereAb50, null, 2, null));
		destinos.remove(origemId);
		int n = 0;
		for (Long id : destinos) {
			d.mensagem("Replicando quantidades SCQ no item " + (++n) + " de " + destinos.size());
			Ab50 ab50 = sql.unicoDe(Ab50.class, "WHERE ab50id = :id", "id", id);
			for (Ab51 antigo : sql.listar(Ab51.class, "WHERE " + dono + " = :item", "item", id)) {
				sql.delete(antigo);
			}
			for (Ab51 o : origem) {
				Ab51 novo = new Ab51();
				for (Field f : Ab51.class.getDeclaredFields()) {
					if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
					f.setAccessible(true);
					f.set(novo, f.get(o));
				}
				novo.setAb51id(null);
				if (campoItem != null) campoItem.set(novo, ab50);
				sql.saveOrUpdate(novo);
				if (semCampo) sql.ligaAoDono(novo, dono, id);
			}
		}
	}
}
