package sam.cliente.swing.tarefas.srf;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import sam.business.scv.Ea01BO;
import sam.business.srf.SRF0201P4BO;
import sam.business.srf.SRF0203BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ButtonListInteger;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab54DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.util.StringUtils;
import sam.vo.cgs.Ab50;
import sam.vo.srf.Ea01;

@SuppressWarnings("serial")
public class SRF0203 extends TelaProcesso {

	private TextFieldNavegacao nvgEa01num;
	private Spread sprItensDoc;
	private TextFieldInteger txtFormula;
	private TabbedPane tabSaldoEstoque;
	private Spread sprSaldoEstoque;
	private PanelCheckMPS pnlChkMps;
	private ButtonList btlAb50;
	private ButtonList btlAb54;
	private ButtonList btlAb19;
	private ButtonList btlAb15;
	private TextFieldInteger txtNumInicial;
	private TextFieldInteger txtNumFinal;
	private ButtonListInteger btlNum;
	private TextFieldString txtLoteInicial;
	private TextFieldString txtLoteFinal;
	private TextFieldString txtSerieInicial;
	private TextFieldString txtSerieFinal;
	private Spread sprItensRet;
	private TextFieldDecimal txtTotal; 
	private ControleDeNavegacao controleEa01num;
	private ControleDeNavegacao controleEa014cfop;
	private ControleDeNavegacao controleEa014pfcd;
	private ControleDeNavegacao controleEa014pccd;
	private ControleDeNavegacao controleEa014dipamb;
	private ControleDeNavegacao controleEa014csticms;
	private ControleDeNavegacao controleEa014ncm;
	private ControleDeNavegacao controleEa014cstipi;
	private ControleDeNavegacao controleEa014cstpis;
	private ControleDeNavegacao controleEa014cstcofins;
	private ControleDeNavegacao controleEa014csosn;
	private ControleDeNavegacao controleEa014natOper;

	private Ab50DAO ab50Dao;
	private Ab19DAO ab19Dao;
	private Ab54DAO ab54Dao;
	private Ab15DAO ab15Dao;
	private List<String> colunas;
	private SRF0201P4BO srf0201P4BO;
	private Ea01BO ea01Bo;
	
	private void sprItensRetKeyPressed(final KeyEvent evt) {
		if (sprItensRet.getSelectedRows().length > 0 && evt.getKeyCode() == KeyEvent.VK_T){
			try {
				Decimal quant = new Decimal(0);
				Decimal total = new Decimal(0);
				for (int row : sprItensRet.getSelectedRows()) {
					quant = quant.sum(sprItensRet.getValorDecimal(row, "Quantidade"));
					total = total.sum(sprItensRet.getValorDecimal(row, "Total"));
				}
				Mensagem.exibirMensagem(
						"Total dos lançamentos selecionados (Itens Retornados):"+
						"\nQuantidade: "+quant+"\nTotal: "+total,
						TipoMensagem.INFORMATION);
			}catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao totalizar itens retornados.");
			}
		}
	}

	private void btnGravarActionPerformed(final ActionEvent evt) {
		try {
			if (controleEa01num.getObjeto() == null){
				Mensagem.exibirMensagem(
						"Necessário informar o documento para fazer o retorno de industrialização.",
						TipoMensagem.INFORMATION);
				nvgEa01num.requestFocus();
				return;
			}
			if (sprItensDoc.getRowCount() == 0) {
				Mensagem.exibirMensagem(
						"Não há itens do documento para ser distribuído pela quantidade.",
						TipoMensagem.INFORMATION);
				return;
			}
			if (sprItensRet.getRowCount() == 0) {
				Mensagem.exibirMensagem(
						"Não há itens retornados para ser distribuído pela quantidade.",
						TipoMensagem.INFORMATION);
				return;
			}
			if (colunas == null || colunas.size() == 0) {
				Mensagem.exibirMensagem(
						"Não foram criadas colunas para efetuar a distribuição.",
						TipoMensagem.INFORMATION);
				return;
			}
			for (int row = 0; row < sprItensDoc.getRowCount(); row++) {
				String coluna = StringUtils.ajustarCampo(sprItensDoc.getValorInteger(row, "Item"), 3)+" - "+
						sprItensDoc.getValorString(row, "Código");
				if (!colunas.contains(coluna)) {
					Mensagem.exibirMensagem(
						"Há incompatibilidade entre os itens do documento e as colunas criadas nos itens retornados.",
							TipoMensagem.INFORMATION);
					return;
				}
			}
			for (int srow = 0; srow < sprItensRet.getRowCount(); srow++) {
				Decimal saldo_quantidade = sprItensRet.getValorDecimal(srow, "Saldo Original"),
					item_retornado = sprItensRet.getValorDecimal(srow, "Quantidade"),
					sum = new Decimal(0);
				if (item_retornado.compareTo(saldo_quantidade) > 0) {
					Mensagem.exibirMensagem(
							"O item retornado "+sprItensRet.getValorString(srow, "Código")+" está com quantidade maior que o saldo do estoque.",
							TipoMensagem.INFORMATION);
					return;
				}
				for (String coluna : colunas) {
					sum = sum.sum(sprItensRet.getValorDecimal(srow, coluna));
				}
				if (item_retornado.compareTo(sum) != 0) {
					Mensagem.exibirMensagem(
							"A soma da distribuição do item retornado "+sprItensRet.getValorString(srow, "Código")+
							" não confere com a quantidade informada do mesmo.",
							TipoMensagem.INFORMATION);
					return;
				}
			}

			if (Mensagem.exibirMensagem(
					"Confirma a gravação do Retorno de Industrialização - Entrada?",
					TipoMensagem.QUESTION) == 1) {
				return;
			} 
			if (new MultitecSwingThread(
					"Aguarde... Gravando Retorno de Industrialização",
					true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF0203BO bo = ProcessoMultitec.factory.getSRF0203BO();
					bo.setControleThread(getControleThread());
					Ea01 ea01 = (Ea01)controleEa01num.getObjeto();
					
					List<Long> ab50ids = new ArrayList<>();
					for (int row = 0; row < sprItensDoc.getRowCount(); row++) {
						ab50ids.add(sprItensDoc.getValorLong(row, "ab50id"));
					}
					
					MultiMap colunasToTable = new MultiMap("coluna, colunaFiltrada"); 
					String rowToEa014 = "ab50id, quantidade, unitario, total, data, bc032tipo, numero, bc032ent, bc03stat, bc03local, lote, serie, bc03id, "+
							"ab13id, ab17id, ab16id, ab19idDipamb, ab19idCsticms, obsRet, ab10id, codenqlegal, ab19idNatoper, ab19idCstipi, ab19idCstpis, "+
							"ab19idCstcofins, ab19idCsosn, motdeso";

					for (String nome : colunas) {
						nome.replace(" ", "");
						String nomeFiltrado = nome.replace("-", "");
						rowToEa014 += ", "+nomeFiltrado;
						colunasToTable.addRow(new Object[]{nome, nomeFiltrado});
					}
					MultiMap itensRetornados = new MultiMap(rowToEa014);
					for (int row = 0; row < sprItensRet.getRowCount(); row++) {
						itensRetornados.addRow();
						itensRetornados.setValueAt(sprItensRet.getValorLong(row, "ab50id"), row, "ab50id"); 
						itensRetornados.setValueAt(sprItensRet.getValorDecimal(row, "Quantidade"), row, "quantidade");
						itensRetornados.setValueAt(sprItensRet.getValorDecimal(row, "Unitário"), row, "unitario");
						itensRetornados.setValueAt(sprItensRet.getValorDecimal(row, "Total"), row, "total");
						itensRetornados.setValueAt(sprItensRet.getValorDate(row, "Data"), row, "data");
						itensRetornados.setValueAt(sprItensRet.getValorLong(row, "bc032tipo"), row, "bc032tipo");
						itensRetornados.setValueAt(sprItensRet.getValorInteger(row, "Número"), row, "numero");
						itensRetornados.setValueAt(sprItensRet.getValorLong(row, "bc032ent"), row, "bc032ent");
						itensRetornados.setValueAt(sprItensRet.getValorLong(row, "bc03stat"), row, "bc03stat");
						itensRetornados.setValueAt(sprItensRet.getValorLong(row, "bc03local"), row, "bc03local");
						itensRetornados.setValueAt(sprItensRet.getValorString(row, "Lote"), row, "lote");
						itensRetornados.setValueAt(sprItensRet.getValorString(row, "Série"), row, "serie");
						itensRetornados.setValueAt(sprItensRet.getValorLong(row, "bc03id"), row, "bc03id");
						itensRetornados.setValueAt((controleEa014cfop.getObjetoInSpread(row) == null) ? null : controleEa014cfop.getObjetoInSpread(row).getValorId(), row, "ab13id");
						itensRetornados.setValueAt((controleEa014pfcd.getObjetoInSpread(row) == null) ? null : controleEa014pfcd.getObjetoInSpread(row).getValorId(), row, "ab17id");
						itensRetornados.setValueAt((controleEa014pccd.getObjetoInSpread(row) == null) ? null : controleEa014pccd.getObjetoInSpread(row).getValorId(), row, "ab16id");
						itensRetornados.setValueAt((controleEa014dipamb.getObjetoInSpread(row) == null) ? null : controleEa014dipamb.getObjetoInSpread(row).getValorId(), row, "ab19idDipamb");
						itensRetornados.setValueAt((controleEa014csticms.getObjetoInSpread(row) == null) ? null : controleEa014csticms.getObjetoInSpread(row).getValorId(), row, "ab19idCsticms");
						itensRetornados.setValueAt(sprItensRet.getValorString(row, "Obs"), row, "obsRet");
						itensRetornados.setValueAt((controleEa014ncm.getObjetoInSpread(row) == null) ? null : controleEa014ncm.getObjetoInSpread(row).getValorId(), row, "ab10id");
						itensRetornados.setValueAt(sprItensRet.getValorString(row, "Enq Legal IPI"), row, "codenqlegal");
						itensRetornados.setValueAt((controleEa014natOper.getObjetoInSpread(row) == null) ? null : controleEa014natOper.getObjetoInSpread(row).getValorId(), row, "ab19idNatoper");
						itensRetornados.setValueAt((controleEa014cstipi.getObjetoInSpread(row) == null) ? null : controleEa014cstipi.getObjetoInSpread(row).getValorId(), row, "ab19idCstipi");
						itensRetornados.setValueAt((controleEa014cstpis.getObjetoInSpread(row) == null) ? null : controleEa014cstpis.getObjetoInSpread(row).getValorId(), row, "ab19idCstpis");
						itensRetornados.setValueAt((controleEa014cstcofins.getObjetoInSpread(row) == null) ? null : controleEa014cstcofins.getObjetoInSpread(row).getValorId(), row, "ab19idCstcofins");
						itensRetornados.setValueAt((controleEa014csosn.getObjetoInSpread(row) == null) ? null : controleEa014csosn.getObjetoInSpread(row).getValorId(), row, "ab19idCsosn");
						itensRetornados.setValueAt(sprItensRet.getValorInteger(row, "Motivo desoneração ICMS"), row, "motdeso");
						
						for (int col = 0; col < colunasToTable.size(); col++) {
							String nome = colunasToTable.getValorString(col, "coluna");
							String doc_nome = colunasToTable.getValorString(col, "colunaFiltrada");
							itensRetornados.setValueAt(sprItensRet.getValorDecimal(row, nome), row, doc_nome);
						}
					}
					bo.gravarRetornoIndustrializacao(ea01, itensRetornados, ab50ids, colunasToTable);
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem(
						"Gravação do Retorno de Industrialização realizado com sucesso!");
				dispose();
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao gravar o retorno de industrialização - entrada");
		}
	}

	private void btnSetarFormulaActionPerformed(final ActionEvent evt) {
		try {
			if (sprItensDoc.getRowCount() == 0) { 
				return;
			}
			for (int row = 0; row < sprItensDoc.getRowCount(); row++) {
				String mps = sprItensDoc.getValorString(row, "MPS");
				if (!mps.equals("M")) {
					sprItensDoc.setValueAt(txtFormula.getValorInteger(), row, "Fórmula");
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao setar fórmula.");
		}
	}

	private void btnFiltrarSaldosActionPerformed(final ActionEvent evt) {
		try {
			if (sprSaldoEstoque.getRowCount() == 0) { 
				return;
			}
			sprSaldoEstoque.clearSelection();
			
			Set<Long> ab15ids = ab15Dao.findIdsBetween(btlAb15.getWhereInicialFinal());
			if (ab15ids == null || ab15ids.size() == 0) {
				return;
			}
			Set<Long> ab50ids = ab50Dao.findIdsBetweenInicialFinal(pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal());
			if (ab50ids == null || ab50ids.size() == 0) {
				return;
			}
			Set<Long> bc03stats = ab54Dao.findStatusBetween(btlAb54.getWhereInicialFinal());
			if (bc03stats == null || bc03stats.size() == 0) {
				return;
			}
			Set<Long> bc03locais = ab19Dao.findLocaisBetween(btlAb19.getWhereInicialFinal());
			if (bc03locais == null || bc03locais.size() == 0) {
				return;
			}
			for (int row = sprSaldoEstoque.getRowCount()-1; row >= 0; row--) {
				Long ab50id = sprSaldoEstoque.getValorLong(row, "ab50id");
				Long bc03stat = sprSaldoEstoque.getValorLong(row, "bc03stat");
				Long bc03local = sprSaldoEstoque.getValorLong(row, "bc03local");
				String lote = sprSaldoEstoque.getValorString(row, "Lote");
				String serie = sprSaldoEstoque.getValorString(row, "Série");
				Long bc032tipo = sprSaldoEstoque.getValorLong(row, "bc032tipo");
				Integer numero = sprSaldoEstoque.getValorInteger(row, "Número");
				if (!ab50ids.contains(ab50id)) {
					sprSaldoEstoque.removeRow(row);
					continue;
				}
				if (!bc03stats.contains(bc03stat)) {
					sprSaldoEstoque.removeRow(row);
					continue;
				}
				if (!bc03locais.contains(bc03local)) {
					sprSaldoEstoque.removeRow(row);
					continue;
				}
				if ((lote.compareTo(txtLoteInicial.getValorString())) < 0 ||
						(lote.compareTo(txtLoteFinal.getValorString())) > 0) {
					sprSaldoEstoque.removeRow(row);
					continue;
				}
				if ((serie.compareTo(txtSerieInicial.getValorString())) < 0 ||
						(serie.compareTo(txtSerieFinal.getValorString())) > 0) {
					sprSaldoEstoque.removeRow(row);
					continue;
				}
				if (!ab15ids.contains(bc032tipo)) {
					sprSaldoEstoque.removeRow(row);
					continue;
				}
				Set<Integer> nums = btlNum.getLinhasAdicionadasNoList();
				if (nums != null && nums.size() > 0) {
					if (!nums.contains(numero)) {
						sprSaldoEstoque.removeRow(row);
						continue;
					}
				} else {
					if (numero.compareTo(txtNumInicial.getValorInteger()) < 0 ||
							numero.compareTo(txtNumFinal.getValorInteger()) > 0) {
						sprSaldoEstoque.removeRow(row);
						continue;
					}
				}
			}
			tabSaldoEstoque.setSelectedIndex(0);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao filtrar saldos.");
		}
	}

	private void btnXMLNFeActionPerformed(final ActionEvent evt) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			sprItensRet.apagarSpread();
			txtTotal.setValor(new Decimal(0));
			if (controleEa01num.getObjeto() == null){
				Mensagem.exibirMensagem(
						"Necessário informar o documento para fazer o retorno de industrialização.",
						TipoMensagem.INFORMATION);
				nvgEa01num.requestFocus();
				return;
			}
			// Ea01
			Ea01 ea01 = (Ea01)controleEa01num.getObjeto();
			if (ea01.getEa014s() != null && ea01.getEa014s().size() > 0) {
				Mensagem.exibirMensagem(
						"Este documento já possui retorno de industrialização.",
						TipoMensagem.INFORMATION);
				return;
			}
			if (ea01.getAb18().getAb13ByAb18retcfop() == null) {
				Mensagem.exibirMensagem(
						"O parâmetro de cálculo deste documento não possui\no CFOP para Retorno de Industrialização.",
						TipoMensagem.INFORMATION);
				return;
			}
			if (sprSaldoEstoque.getRowCount() == 0) {
				Mensagem.exibirMensagem(
						"Não há saldos de estoque (em poder de terceiros) para serem retornados.",
						TipoMensagem.INFORMATION);
				return;
			}
			// XML NFe
			File file = ea01Bo.obterXMLNFeByDoc(ea01, 1);
			// processa XML
			boolean conseguiu = false;
			MultiKeyMap itens = srf0201P4BO.obterListaItensNFe(file.getAbsolutePath(), ea01.getAb80ByEa01ent().getAb80id(), ea01.getEa01emissao(), false);
			if (itens != null && itens.size() > 0) {
				for (Object multiKey : itens.keySet()) {
					if (itens.getValorInteger(multiKey, "cadastrado").equals(0)) {
						continue;
					}
					Ab50 ab50 = (Ab50)itens.getValueAt(multiKey, "ab50");
					if (ab50 == null) {
						continue;
					}
					Decimal qCom = itens.getValorDecimal(multiKey, "qCom");
					Decimal vUnCom = itens.getValorDecimal(multiKey, "vUnCom");
					for (int row = 0; row < sprSaldoEstoque.getRowCount(); row++) {
						if (sprSaldoEstoque.getValorLong(row, "ab50id").equals(ab50.getAb50id())) {
							Decimal saldo = sprSaldoEstoque.getValorDecimal(row, "Saldo");
							if (saldo.compareTo(0.0) != 0) {
								if (qCom.compareTo(0.0) > 0) {
									inserirLinhaItemRetornado(row);
									int newRow = sprItensRet.getRowCount()-1;
									Decimal menor = null;
									if (qCom.compareTo(saldo) < 0)
										menor = qCom;
									else
										menor = saldo;
									Decimal total = vUnCom.multiply(menor).round(6);
									sprItensRet.setValueAt(vUnCom, newRow, "Unitário");
									sprItensRet.setValueAt(menor, newRow, "Quantidade");
									sprItensRet.setValueAt(total, newRow, "Total");
									qCom = qCom.subtract(menor);
									conseguiu = true;
								}
							}
						}
					}
				}
			}
			// mensagem
			if (conseguiu == false) {
				Mensagem.exibirMensagem(
						"Não houve itens importados/retornados a partir do XML de NFe.\n"+
						"Verifique configurações e se toda a operação está correta.",
						TipoMensagem.INFORMATION);
				return;
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao selecionar saldos do estoque (em poder de terceiros) a partir dos itens do XML de NFe.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

}
