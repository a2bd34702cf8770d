package sam.cliente.swing.tarefas.scf;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.scf.Da02DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.vo.scf.Da02;

public class SCF0803 extends TelaProcesso {
	// Componentes internos
	private TextFieldNavegacao nvgAb80ent;
	private ButtonList btlAb15Realizar;
	private RadioButton rdoRealizarPrevisao;
	private RadioButton rdoRealizarReal;
	private TextFieldData txtRealizarVctoI;
	private TextFieldData txtRealizarVctoF;
	private RadioButton rdoRealizarVctoReal;
	private ButtonList btlAb02Realizar;
	private ButtonList btlAb19Realizar;
	private Spread sprRealizarEntRec;
	private Spread sprRealizarEntPag;
	private TextFieldInteger txtReceberMediaDias;
	private TextFieldDecimal txtReceberValor;
	private TextFieldDecimal txtReceberJuros;
	private TextFieldDecimal txtReceberMulta;
	private TextFieldDecimal txtReceberEncar;
	private TextFieldDecimal txtReceberDesc;
	private TextFieldDecimal txtReceberTotal;
	private TextFieldDecimal txtPagarTotal;
	private TextFieldDecimal txtPagarDesc;
	private TextFieldDecimal txtPagarEncar;
	private TextFieldDecimal txtPagarJuros;
	private TextFieldDecimal txtPagarMulta;
	private TextFieldDecimal txtPagarValor;
	private TextFieldInteger txtPagarMediaDias;

	// Variáveis
	private Da02DAO da02Dao;
	private ControleDeNavegacao controleAb80;
	private Calendar data;

	/**
	 * Processamento da ação do botão btnRealizarEnt para exibição dos
	 * documentos financeiros - Entidade(Realizar).
	 * 
	 * @param event
	 */
	private void btnRealizarEntActionPerformed(ActionEvent event) {
		try {
			// Verificando se foi informado entidade
			if (controleAb80.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
				nvgAb80ent.requestFocus();
				return;
			}

			// Variáveis de acumulação
			Decimal totalValorRec = new Decimal(0);
			Decimal totalRec = new Decimal(0);
			Decimal totalJurosRec = new Decimal(0);
			Decimal totalMultaRec = new Decimal(0);
			Decimal totalEncargosRec = new Decimal(0);
			Decimal totalDescRec = new Decimal(0);
			Decimal somaDiasRec = new Decimal(0);

			// Apagando Spread
			sprRealizarEntRec.apagarSpread();

			// Pesquisando documentos a receber
			ListResultSet rsReceber = da02Dao.findByEntidadeDocPortOper(0,
					rdoRealizarReal.isSelected(), controleAb80.getObjeto().getValorId(), btlAb15Realizar.getWhereInicialFinal(), btlAb02Realizar.getWhereInicialFinal(), btlAb19Realizar.getWhereInicialFinal(), txtRealizarVctoI.getValorDate(), txtRealizarVctoF.getValorDate(), rdoRealizarReal.isSelected() ? 0 : rdoRealizarPrevisao.isSelected() ? 1 : 2, true
			);
			if (rsReceber != null && rsReceber.size() > 0) {
				for (int i = 0; i < rsReceber.size(); i++) {
					// Inserindo linha
					sprRealizarEntRec.addRow();

					// Populando Spread
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "ab15codigo") + "-" + rsReceber.getString(i, "ab15nome"), i, "Documento");
					sprRealizarEntRec.setValueAt(rsReceber.getInteger(i, "da02num"), i, "Número");
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "da02parcela"), i, "Parcela");
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "da02serie"), i, "Série");
					sprRealizarEntRec.setValueAt(rsReceber.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
					sprRealizarEntRec.setValueAt(rsReceber.getDate(i, "da02dtvctor"), i, "Vcto Real");
					Long dias = rdoRealizarVctoReal.isSelected() ? MetodosDiversos.dateDif(rsReceber.getDate(i, "da02dtvctor"), data.getTime(), MetodosDiversos.TipoData.DIAS) : MetodosDiversos.dateDif(rsReceber.getDate(i, "da02dtvcton"), data.getTime(), MetodosDiversos.TipoData.DIAS);
					sprRealizarEntRec.setValueAt(dias, i, "Dias");
					sprRealizarEntRec.setValueAt(rsReceber.getDecimal(i, "da02valor"), i, "Valor");
					sprRealizarEntRec.setValueAt(rsReceber.getDecimal(i, "da02encargos"), i, "Encargos");
					Decimal juros = new Decimal(0);
					if (dias > 0L) {
						juros = rsReceber.getDecimal(i, "da02juros").multiply(dias.longValue());
					}
					sprRealizarEntRec.setValueAt(juros, i, "Juros");
					Decimal multa = new Decimal(0);
					if (dias > 0L) {
						multa = rsReceber.getDecimal(i, "da02multa");
					}
					sprRealizarEntRec.setValueAt(multa, i, "Multa");
					Decimal desconto = new Decimal(0);
					if (rsReceber.getDate(i, "da02dtlimdesc") == null || new Date().compareTo(rsReceber.getDate(i, "da02dtlimdesc")) <= 0) {
						desconto = rsReceber.getDecimal(i, "da02desconto");
					}
					sprRealizarEntRec.setValueAt(desconto, i, "Desconto");
					sprRealizarEntRec.setValueAt(rsReceber.getDate(i, "da02dtlcto"), i, "Lançamento");
					sprRealizarEntRec.setValueAt(rsReceber.getDate(i, "da02dtemis"), i, "Emissão");
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "ab02codigo") + "-" + rsReceber.getString(i, "ab02nome"), i, "Portador");
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "ab19codigo") + "-" + rsReceber.getString(i, "ab19descr"), i, "Operação");
					sprRealizarEntRec.setValueAt(rsReceber.getLong(i, "da02nossonum"), i, "Nosso Número");
					sprRealizarEntRec.setValueAt(rsReceber.getInteger(i, "da02prev") == 1, i, "Previsão");
					sprRealizarEntRec.setValueAt(rsReceber.getDate(i, "da02spcdata"), i, "Prot. Crédito");
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "da02spcnome"), i, "Instituição");
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "ab80codigo") == null ? null : rsReceber.getString(i, "ab80codigo") + "-" + rsReceber.getString(i, "aa80na"), i, "Representante");
					sprRealizarEntRec.setValueAt(rsReceber.getDecimal(i, "da02txcomis0"), i, "Comis");
					sprRealizarEntRec.setValueAt(rsReceber.getString(i, "da02obs"), i, "Observação");
					sprRealizarEntRec.setValueAt(rsReceber.getLong(i, "da02id"), i, "Id");

					// Acumulando
					totalValorRec = totalValorRec.sum(rsReceber.getDecimal(i, "da02valor"));
					totalEncargosRec = totalEncargosRec.sum(rsReceber.getDecimal(i, "da02encargos"));
					totalMultaRec = totalMultaRec.sum(multa);
					totalJurosRec = totalJurosRec.sum(juros);
					totalDescRec = totalDescRec.sum(desconto);
					somaDiasRec = somaDiasRec.sum(rsReceber.getDecimal(i, "da02valor").multiply(dias.longValue()));
				}
				totalRec = totalValorRec.sum(totalJurosRec).sum(totalMultaRec).sum(totalEncargosRec).sum(totalDescRec);
			}

			// Total Receber
			txtReceberValor.setValor(totalValorRec);
			txtReceberJuros.setValor(totalJurosRec);
			txtReceberMulta.setValor(totalMultaRec);
			txtReceberEncar.setValor(totalEncargosRec);
			txtReceberDesc.setValor(totalDescRec);
			txtReceberTotal.setValor(totalRec);
			if (totalValorRec.compareTo(0.0) != 0) {
				txtReceberMediaDias.setValor(somaDiasRec.divide(totalValorRec, Scale.ROUND_0));
			} else {
				txtReceberMediaDias.setValor(new Decimal(0));
			}

			// Variáveis de acumulação
			Decimal totalValorPag = new Decimal(0);
			Decimal totalPag = new Decimal(0);
			Decimal totalJurosPag = new Decimal(0);
			Decimal totalMultaPag = new Decimal(0);
			Decimal totalEncargosPag = new Decimal(0);
			Decimal totalDescPag = new Decimal(0);
			Decimal somaDiasPag = new Decimal(0);

			// Apagando Spread
			sprRealizarEntPag.apagarSpread();

			// Pesquisando documentos a pagar
			ListResultSet rsPagar = da02Dao.findByEntidadeDocPortOper(2,
					rdoRealizarReal.isSelected(), controleAb80.getObjeto().getValorId(), btlAb15Realizar.getWhereInicialFinal(), btlAb02Realizar.getWhereInicialFinal(), btlAb19Realizar.getWhereInicialFinal(), txtRealizarVctoI.getValorDate(), txtRealizarVctoF.getValorDate(), rdoRealizarReal.isSelected() ? 0 : rdoRealizarPrevisao.isSelected() ? 1 : 2, true
			);
			if (rsPagar != null && rsPagar.size() > 0) {
				for (int i = 0; i < rsPagar.size(); i++) {
					// Inserindo linha
					sprRealizarEntPag.addRow();

					// Populando Spread
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "ab15codigo") + "-" + rsPagar.getString(i, "ab15nome"), i, "Documento");
					sprRealizarEntPag.setValueAt(rsPagar.getInteger(i, "da02num"), i, "Número");
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "da02parcela"), i, "Parcela");
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "da02serie"), i, "Série");
					sprRealizarEntPag.setValueAt(rsPagar.getDate(i, "da02dtvcton"), i, "Vcto Nominal");
					sprRealizarEntPag.setValueAt(rsPagar.getDate(i, "da02dtvctor"), i, "Vcto Real");
					Long dias = rdoRealizarVctoReal.isSelected() ? MetodosDiversos.dateDif(rsPagar.getDate(i, "da02dtvctor"), data.getTime(), MetodosDiversos.TipoData.DIAS) : MetodosDiversos.dateDif(rsPagar.getDate(i, "da02dtvcton"), data.getTime(), MetodosDiversos.TipoData.DIAS);
					sprRealizarEntPag.setValueAt(dias, i, "Dias");
					sprRealizarEntPag.setValueAt(rsPagar.getDecimal(i, "da02valor"), i, "Valor");
					sprRealizarEntPag.setValueAt(rsPagar.getDecimal(i, "da02encargos"), i, "Encargos");
					Decimal juros = new Decimal(0);
					if (dias > 0L) {
						juros = rsPagar.getDecimal(i, "da02juros").multiply(dias.longValue());
					}
					sprRealizarEntPag.setValueAt(juros, i, "Juros");
					Decimal multa = new Decimal(0);
					if (dias > 0L) {
						multa = rsPagar.getDecimal(i, "da02multa");
					}
					sprRealizarEntPag.setValueAt(multa, i, "Multa");
					Decimal desconto = new Decimal(0);
					if (rsPagar.getDate(i, "da02dtlimdesc") == null || new Date().compareTo(rsPagar.getDate(i, "da02dtlimdesc")) <= 0) {
						desconto = rsPagar.getDecimal(i, "da02desconto");
					}
					sprRealizarEntPag.setValueAt(desconto, i, "Desconto");
					sprRealizarEntPag.setValueAt(rsPagar.getDate(i, "da02dtlcto"), i, "Lançamento");
					sprRealizarEntPag.setValueAt(rsPagar.getDate(i, "da02dtemis"), i, "Emissão");
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "ab02codigo") + "-" + rsPagar.getString(i, "ab02nome"), i, "Portador");
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "ab19codigo") + "-" + rsPagar.getString(i, "ab19descr"), i, "Operação");
					sprRealizarEntPag.setValueAt(rsPagar.getLong(i, "da02nossonum"), i, "Nosso Número");
					sprRealizarEntPag.setValueAt(rsPagar.getInteger(i, "da02prev") == 1, i, "Previsão");
					sprRealizarEntPag.setValueAt(rsPagar.getDate(i, "da02spcdata"), i, "Prot. Crédito");
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "da02spcnome"), i, "Instituição");
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "ab80codigo") == null ? null : rsPagar.getString(i, "ab80codigo") + "-" + rsPagar.getString(i, "aa80na"), i, "Representante");
					sprRealizarEntPag.setValueAt(rsPagar.getDecimal(i, "da02txcomis0"), i, "Comis");
					sprRealizarEntPag.setValueAt(rsPagar.getString(i, "da02obs"), i, "Observação");
					sprRealizarEntPag.setValueAt(rsPagar.getLong(i, "da02id"), i, "Id");

					// Acumulando
					totalValorPag = totalValorPag.sum(rsPagar.getDecimal(i, "da02valor"));
					totalEncargosPag = totalEncargosPag.sum(rsPagar.getDecimal(i, "da02encargos"));
					totalMultaPag = totalMultaPag.sum(multa);
					totalJurosPag = totalJurosPag.sum(juros);
					totalDescPag = totalDescPag.sum(desconto);
					somaDiasPag = somaDiasPag.sum(rsPagar.getDecimal(i, "da02valor").multiply(dias.longValue()));
				}
				totalPag = totalValorPag.sum(totalJurosPag).sum(totalMultaPag).sum(totalEncargosPag).sum(totalDescPag);
			}

			// Total Pagar
			txtPagarValor.setValor(totalValorPag);
			txtPagarJuros.setValor(totalJurosPag);
			txtPagarMulta.setValor(totalMultaPag);
			txtPagarEncar.setValor(totalEncargosPag);
			txtPagarDesc.setValor(totalDescPag);
			txtPagarTotal.setValor(totalPag);
			if (totalValorPag.compareTo(0.0) != 0) {
				txtPagarMediaDias.setValor(somaDiasPag.divide(totalValorPag, Scale.ROUND_0));
			} else {
				txtPagarMediaDias.setValor(new Decimal(0));
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos financeiros - Entidade(Realizar).");
		}
	}

	/**
	 * Duplo clique no spread abre o documento selecionado.
	 * 
	 * @param event
	 */
	private void sprRealizarEntRecMouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			try {
				Da02 da = da02Dao.findById(sprRealizarEntRec.getValorLong(sprRealizarEntRec.getSelectedRow(), "Id"));
				if (da != null) {
					new SCF0102(this, da, false).setVisible(true);
				}
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0102.");
			}
		}
	}

	/**
	 * Duplo clique no spread abre o documento selecionado.
	 * 
	 * @param event
	 */
	private void sprRealizarEntPagMouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			try {
				Da02 da = da02Dao.findById(sprRealizarEntPag.getValorLong(sprRealizarEntPag.getSelectedRow(), "Id"));
				if (da != null) {
					new SCF0102(this, da, false).setVisible(true);
				}
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao carregar tarefa - SCF0102.");
			}
		}
	}
}
