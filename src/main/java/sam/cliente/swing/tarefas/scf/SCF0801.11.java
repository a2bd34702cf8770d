package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TreeSet;
import javax.swing.event.ChangeEvent;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;

// Event handlers of the screen that load the summary grids for natures,
// cost centers, bank account balances, bank integration and treasury entries.
public class SCF0801 extends TelaProcesso {

    private sam.cliente.swing.kernel.componentes.TabbedPane tabPrincipal;

	// Bloco: Entidades - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb80ent; // Nav. Entidade
	// Bloco: Entidades - Fim

	// Bloco: Análise por Centro de Custo - Início
	private sam.cliente.swing.kernel.componentes.RadioButton rdoCCEntPrevisao; // Previsao
	private sam.cliente.swing.kernel.componentes.RadioButton rdoCCEntReal; // Real
	// Bloco: Análise por Centro de Custo - Fim

	// Bloco: Tesouraria - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb15CtaI; // Nav. Inicial Documento
	// Bloco: Tesouraria - Fim

	// Bloco: Tesouraria - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtTesVctoI; // Inicial Data
	// Bloco: Tesouraria - Fim

	// Bloco: Saldo das Contas das Contas Correntes - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtMesAnoSaldo; // Mês/Ano
	// Bloco: Saldo das Contas das Contas Correntes - Fim

	// Bloco: Saldo das Contas das Contas Correntes - Início
	private sam.cliente.swing.kernel.componentes.spread.Spread sprDa10s; // sprContas
	// Bloco: Saldo das Contas das Contas Correntes - Fim

	// Bloco: Saldo das Contas das Contas Correntes - Início
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtCtaCDisponivel; // Disponíveis
	// Bloco: Saldo das Contas das Contas Correntes - Fim

	// Bloco: Saldo das Contas das Contas Correntes - Início
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtCtaCIndisponivel; // Indisponíveis
	// Bloco: Saldo das Contas das Contas Correntes - Fim

	// Bloco: Saldo das Contas das Contas Correntes - Início
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtCtaCGeral; // Geral
	// Bloco: Saldo das Contas das Contas Correntes - Fim

	// Bloco: Saldo das Contas das Contas Correntes - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgDa10CtaC; // Nav. Conta Corrente
	// Bloco: Saldo das Contas das Contas Correntes - Fim

	// Bloco: Saldo das Contas das Contas Correntes - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtPeriodoCtaIni; // Período Inicial
	// Bloco: Saldo das Contas das Contas Correntes - Fim

	// Bloco: Saldo das Contas das Contas Correntes - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtPeriodoCtaFin; // Período Final
	// Bloco: Saldo das Contas das Contas Correntes - Fim

	// Bloco: Saldo das Contas das Contas Correntes - Início
	private sam.cliente.swing.kernel.componentes.RadioButton rdoNaoConc; // Não conciliados
	// Bloco: Saldo das Contas das Contas Correntes - Fim

	// Bloco: Saldo das Contas das Contas Correntes - Início
	private sam.cliente.swing.kernel.componentes.RadioButton rdoConc; // Conciliados
	// Bloco: Saldo das Contas das Contas Correntes - Fim

	// Bloco: Saldo das Contas das Contas Correntes - Início
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtSdoAnterior; // Saldo Anterior
	// Bloco: Saldo das Contas das Contas Correntes - Fim

	// Bloco: Saldo das Contas das Contas Correntes - Início
	private sam.cliente.swing.kernel.componentes.spread.Spread sprDa112s; // sprLançamentos
	// Bloco: Saldo das Contas das Contas Correntes - Fim

	// Bloco: Análise Documentos - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb15NatI; // Natureza Inicial
	// Bloco: Análise Documentos - Fim

	// Bloco: Análise Documentos - Início
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb15Nat; // Naturezas dos Docs
	// Bloco: Análise Documentos - Fim

	// Bloco: Análise Por Natureza - Início
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb02Nat; // Entidades
	// Bloco: Análise Por Natureza - Fim

	// Bloco: Análise Por Natureza - Início
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb19Nat; // Estados dos Doctos
	// Bloco: Análise Por Natureza - Fim

	// Bloco: Análise Por Natureza - Início
	private sam.cliente.swing.kernel.componentes.RadioButton rdoNatPrevisao; // Previsão
	// Bloco: Análise Por Natureza - Fim

	// Bloco: Análise Por Natureza - Início
	private sam.cliente.swing.kernel.componentes.RadioButton rdoNatReal; // Real
	// Bloco: Análise Por Natureza - Fim

	// Bloco: Análise Por Natureza - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtNatVctoI; // Vencimento Inicial
	// Bloco: Análise Por Natureza - Fim

	// Bloco: Análise Por Natureza - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtNatVctoF; // Vencimento Final
	// Bloco: Análise Por Natureza - Fim

	// Bloco: Análise Por Natureza - Início
	private sam.cliente.swing.kernel.componentes.RadioButton rdoNatVctoReal; // Vencimento Real
	// Bloco: Análise Por Natureza - Fim

	// Bloco: Análise Por Natureza - Início
	private sam.cliente.swing.kernel.componentes.CheckBox chkNatConsVcto; // Considerar Período
	// Bloco: Análise Por Natureza - Fim

	// Bloco: Análise Por Natureza - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtNatPgtoI; // Pagamento Inicial
	// Bloco: Análise Por Natureza - Fim

	// Bloco: Análise Por Natureza - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtNatPgtoF; // Pagamento Final
	// Bloco: Análise Por Natureza - Fim

	// Bloco: Análise Por Natureza - Início
	private sam.cliente.swing.kernel.componentes.CheckBox chkNatConsPgto; // Considerar Período
	// Bloco: Análise Por Natureza - Fim

	// Bloco: Análise Por Natureza - Início
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtNatPagar; // Total Pagar
	// Bloco: Análise Por Natureza - Fim

	// Bloco: Análise Por Natureza - Início
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtNatReceber; // Total Receber
	// Bloco: Análise Por Natureza - Fim

	// Bloco: Análise Por Natureza - Início
	private sam.cliente.swing.kernel.componentes.spread.Spread sprDa021s; // sprNaturezas
	// Bloco: Análise Por Natureza - Fim

	// Bloco: Análise por Centro de Custo - Início
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtCCPagar; // Total Pagar
	// Bloco: Análise por Centro de Custo - Fim

	// Bloco: Análise por Centro de Custo - Início
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtCCReceber; // Total Receber
	// Bloco: Análise por Centro de Custo - Fim

	// Bloco: Análise por Centro de Custo - Início
	private sam.cliente.swing.kernel.componentes.spread.Spread sprDa022s; // sprCC
	// Bloco: Análise por Centro de Custo - Fim

	// Bloco: Análise por Centro de Custo - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtCCVctoI; // Vencimento Inicial
	// Bloco: Análise por Centro de Custo - Fim

	// Bloco: Análise por Centro de Custo - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtCCVctoF; // Vencimento Final
	// Bloco: Análise por Centro de Custo - Fim

	// Bloco: Análise por Centro de Custo - Início
	private sam.cliente.swing.kernel.componentes.RadioButton rdoCCVctoReal; // Vencimento Real
	// Bloco: Análise por Centro de Custo - Fim

	// Bloco: Análise por Centro de Custo - Início
	private sam.cliente.swing.kernel.componentes.CheckBox chkCCConsVcto; // Considerar Período
	// Bloco: Análise por Centro de Custo - Fim

	// Bloco: Análise por Centro de Custo - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtCCPgtoI; // Pagamento Inicial
	// Bloco: Análise por Centro de Custo - Fim

	// Bloco: Análise por Centro de Custo - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtCCPgtoF; // Pagamento Final
	// Bloco: Análise por Centro de Custo - Fim

	// Bloco: Análise por Centro de Custo - Início
	private sam.cliente.swing.kernel.componentes.CheckBox chkCCConsPgto; // Considerar Período
	// Bloco: Análise por Centro de Custo - Fim

	// Bloco: Análise por Centro de Custo - Início
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb19CC; // Estados dos Doctos
	// Bloco: Análise por Centro de Custo - Fim

	// Bloco: Análise por Centro de Custo - Início
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb02CC; // Entidades
	// Bloco: Análise por Centro de Custo - Fim

	// Bloco: Análise por Centro de Custo - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb15CCI; // Centro Custo Inicial
	// Bloco: Análise por Centro de Custo - Fim

	// Bloco: Análise por Centro de Custo - Início
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb15CC; // Centros de Custos dos Docs
	// Bloco: Análise por Centro de Custo - Fim

	// Bloco: Inadimplência - Início
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb15InadI; // Nav. Inicial Documento
	// Bloco: Inadimplência - Fim

	// Bloco: Integração Bancária - Início
	private sam.cliente.swing.kernel.componentes.spread.Spread sprIntBancaria; // sprDocumentos
	// Bloco: Integração Bancária - Fim

	// Bloco: CM Parcelas do Crédito - Início
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtCM; // Nosso Número
	// Bloco: CM Parcelas do Crédito - Fim

	private sam.dao.scf.Da021DAO da021Dao;

	private sam.dao.scf.Da0211DAO da0211Dao;

	private sam.dao.scf.Da022DAO da022Dao;

	private sam.dao.scf.Da101DAO da101Dao;

	private sam.dao.scf.Da11DAO da11Dao;

	private sam.dao.scf.Da112DAO da112Dao;

	private sam.business.scf.Da112BO da112bo;

	private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleDa10CtaC; // Nav. Conta Corrente

	private void btnNatMostrarActionPerformed(ActionEvent evt) {

		try {

			new MultitecSwingThread("Aguarde... ", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					super.setMensagem("Exibindo documentos");

					sprDa021s.apagarSpread();

					Decimal receber = new Decimal(0);
					Decimal pagar = new Decimal(0);

					MultiKeyMap mapEntidades = new MultiKeyMap("ab40nome, receber, pagar");

					ListResultSet lista = da0211Dao.findNaturezasDoctos(btlAb02Nat.getWhereInicialFinal(),
							btlAb19Nat.getWhereInicialFinal(), btlAb15Nat.getWhereInicialFinal(),
							chkNatConsVcto.isSelected(), rdoNatVctoReal.isSelected(), txtNatVctoI.getValorDate(),
							txtNatVctoF.getValorDate(), chkNatConsPgto.isSelected(), txtNatPgtoI.getValorDate(),
							txtNatPgtoF.getValorDate(), rdoNatReal.isSelected() ? 0
									: rdoNatPrevisao.isSelected() ? 1 : 2);

					if (lista != null && lista.size() > 0) {

						for (int i = 0; i < lista.size(); i++) {

							super.setMensagem("Compondo natureza: " + lista.getString(i, "ab40codigo"));

							mapEntidades.put(lista.getString(i, "ab40codigo"), "ab40nome",
									lista.getString(i, "ab40nome"));

							if (lista.getInteger(i, "da02rp").intValue() == 0) {
								mapEntidades.put(lista.getString(i, "ab40codigo"), "Receber",
										lista.getDecimal(i, "valor"));
								receber = receber.sum(lista.getDecimal(i, "valor"));
							} else {
								mapEntidades.put(lista.getString(i, "ab40codigo"), "Pagar", lista.getDecimal(i, "valor"));
								pagar = pagar.sum(lista.getDecimal(i, "valor"));
							}
						}
					}

					TreeSet<Object> keySet = new TreeSet<Object>();
					keySet.addAll(mapEntidades.keySet());
					
					for (Object key : keySet) {
						
						super.setMensagem("Exibindo natureza: " + key);
						
						sprDa021s.addRow();

						sprDa021s.setValueAt(key, sprDa021s.getRowCount() - 1, "Natureza");
						sprDa021s.setValueAt(mapEntidades.getValorString(key, "ab40nome"), sprDa021s.getRowCount() - 1, "Nome");
						sprDa021s.setValueAt(mapEntidades.getValorDecimal(key, "receber"), sprDa021s.getRowCount() - 1,
								"Receber");
						sprDa021s.setValueAt(mapEntidades.getValorDecimal(key, "pagar"), sprDa021s.getRowCount() - 1,
								"Pagar");
					}

					txtNatReceber.setValor(receber);
					txtNatPagar.setValor(pagar);
					
					return true;
				}
			}.iniciaExecucao();
			
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir naturezas dos documentos.");
		}
	}

	private void btnCCMostrarActionPerformed(ActionEvent evt) {

		try {

			Decimal receber = new Decimal(0);
			Decimal pagar = new Decimal(0);

			sprDa022s.apagarSpread();

			MultiKeyMap mapCCustos = new MultiKeyMap("ab20nome, receber, pagar");

			ListResultSet lista = da021Dao.findCCustosDoctos(btlAb02CC.getWhereInicialFinal(),
					btlAb19CC.getWhereInicialFinal(), btlAb15CC.getWhereInicialFinal(), chkCCConsVcto.isSelected(),
					rdoCCVctoReal.isSelected(), txtCCVctoI.getValorDate(), txtCCVctoF.getValorDate(),
					chkCCConsPgto.isSelected(), txtCCPgtoI.getValorDate(), txtCCPgtoF.getValorDate(), rdoCCEntReal
							.isSelected() ? 0 : rdoCCEntPrevisao.isSelected() ? 1 : 2);

			if (lista != null && lista.size() > 0) {

				for (int i = 0; i < lista.size(); i++) {

					mapCCustos.put(lista.getString(i, "ab20codigo"), "ab20nome", lista.getString(i, "ab20nome"));

					if (lista.getInteger(i, "da02rp").intValue() == 0) { // Receber

						mapCCustos.put(lista.getString(i, "ab20codigo"), "Receber", lista.getDecimal(i, "valor"));
						receber = receber.sum(lista.getDecimal(i, "valor"));

					} else { // Pagar

						mapCCustos.put(lista.getString(i, "ab20codigo"), "Pagar", lista.getDecimal(i, "valor"));
						pagar = pagar.sum(lista.getDecimal(i, "valor"));
					}
				}
			}

			TreeSet<Object> keySet = new TreeSet<Object>();
			keySet.addAll(mapCCustos.keySet());

			for (Object key : keySet) {

				sprDa022s.addRow();

				sprDa022s.setValueAt(key, sprDa022s.getRowCount() - 1, "C. Custo");
				sprDa022s.setValueAt(mapCCustos.getValorString(key, "ab20nome"), sprDa022s.getRowCount() - 1, "Nome");
				sprDa022s.setValueAt(mapCCustos.getValorDecimal(key, "receber"), sprDa022s.getRowCount() - 1, "Receber");
				sprDa022s.setValueAt(mapCCustos.getValorDecimal(key, "pagar"), sprDa022s.getRowCount() - 1, "Pagar");
			}

			txtCCReceber.setValor(receber);
			txtCCPagar.setValor(pagar);

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir centros de custos dos documentos.");
		}
	}

	private void btnSaldosCtasActionPerformed(ActionEvent evt) {

		try {

			sprDa10s.apagarSpread();

			Calendar c = new GregorianCalendar();
			c.setTime(txtMesAnoSaldo.getValorDate());

			Decimal disponivel = new Decimal(0);
			Decimal indisponivel = new Decimal(0);

			ListResultSet lista = da101Dao.findSaldosContasMenorIgualData(c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));

			if (lista != null && lista.size() > 0) {

				for (int i = 0; i < lista.size(); i++) {

					sprDa10s.addRow();

					sprDa10s.setValueAt(lista.getString(i, "da10codigo") + " - " + lista.getString(i, "da10nome"), i, "Conta Corrente");
					sprDa10s.setValueAt(lista.getString(i, "da10numbco"), i, "Banco");
					sprDa10s.setValueAt(lista.getString(i, "da10agebco"), i, "Agência");
					sprDa10s.setValueAt(lista.getString(i, "da10ctabco"), i, "Conta");
					sprDa10s.setValueAt(lista.getInteger(i, "da10disp").intValue() == 1, i, "Disp.");
					sprDa10s.setValueAt(lista.getDecimal(i, "saldo"), i, "Saldo");

					if (lista.getInteger(i, "da10disp").intValue() == 0) { // Indisponível
						indisponivel = indisponivel.sum(lista.getDecimal(i, "saldo"));
					} else { // Disponível
						disponivel = disponivel.sum(lista.getDecimal(i, "saldo"));
					}
				}
			}

			txtCtaCDisponivel.setValor(disponivel);
			txtCtaCIndisponivel.setValor(indisponivel);
			txtCtaCGeral.setValor(disponivel.subtract(indisponivel));

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir saldos das contas correntes - Conta Corrente.");
		}
	}

	private void tabPrincipalStateChanged(ChangeEvent evt) {

		if (tabPrincipal.getSelectedIndex() == 0) {
			nvgAb80ent.requestFocus();
		} else if (tabPrincipal.getSelectedIndex() == 1) {
			nvgAb15CtaI.requestFocus();
		} else if (tabPrincipal.getSelectedIndex() == 2) {
			txtTesVctoI.requestFocus();
		} else if (tabPrincipal.getSelectedIndex() == 3) {
			txtMesAnoSaldo.requestFocus();
		} else if (tabPrincipal.getSelectedIndex() == 4) {
			nvgAb15NatI.requestFocus();
		} else if (tabPrincipal.getSelectedIndex() == 5) {
			nvgAb15CCI.requestFocus();
		} else if (tabPrincipal.getSelectedIndex() == 6) {
			nvgAb15InadI.requestFocus();
		} else if (tabPrincipal.getSelectedIndex() == 7) {

			try {

				sprIntBancaria.apagarSpread();

				ListResultSet lista = da022Dao.findDocumentosByIntBancaria();

				if (lista != null && lista.size() > 0) {

					for (int i = 0; i < lista.size(); i++) {

						sprIntBancaria.addRow();

						sprIntBancaria.setValueAt(
								lista.getString(i, "ab80codigo") + " - " + lista.getString(i, "aa80na"), i,
								"Entidade");
						sprIntBancaria.setValueAt(
								lista.getString(i, "ab15codigo") + " - " + lista.getString(i, "ab15nome"), i,
								"Documento");
						sprIntBancaria.setValueAt(lista.getInteger(i, "da02num"), i, "Número");
						sprIntBancaria.setValueAt(lista.getString(i, "da02parcela"), i, "Parcela");
						sprIntBancaria.setValueAt(lista.getString(i, "da02serie"), i, "Série");
						sprIntBancaria.setValueAt(lista.getDecimal(i, "da02valor"), i, "Valor");
						sprIntBancaria.setValueAt(
								lista.getString(i, "ab45codigo") + " - " + lista.getString(i, "ab45nome"), i,
								"Banco");
						sprIntBancaria.setValueAt(lista.getInteger(i, "da022nossonum"), i, "Nosso Número");
						sprIntBancaria.setValueAt(lista.getInteger(i, "da022movim"), i, "Movimento");
						sprIntBancaria.setValueAt(lista.getInteger(i, "da022rem"), i, "Remessa");
						sprIntBancaria.setValueAt(lista.getDate(i, "da022dtrem"), i, "Data");
						sprIntBancaria.setValueAt(lista.getString(i, "da022histrem"), i, "Histórico Remessa");
						sprIntBancaria.setValueAt(lista.getDate(i, "da022dtret"), i, "Retorno");
						sprIntBancaria.setValueAt(lista.getString(i, "da022histret"), i, "Histórico Retorno");
					}
				}

			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao exibir integração bancária dos documentos financeiros.");
			}
		} else if (tabPrincipal.getSelectedIndex() == 8) {
			txtCM.requestFocus();
		}
	}

	private void sprLancamentosMouseClicked(MouseEvent evt) {
		if (evt.getClickCount() == 2) {
			try {
				// Editar lançamento da tesouraria
				Da11 objeto = da11Dao.findById(sprDa112s.getValorLong(sprDa112s.getSelectedRow(), "Id"));
				if ( objeto != null ) {
					new SCF0104(this, objeto).setVisible(true);
				}
			} catch ( Exception ex ) {
				TelaErro.trataErro(ex, "Erro ao carregar tarefa - SCF0104.");
			}
		}
	}

	private void rdoNaoConcActionPerformed(ActionEvent evt) {
		exibirLancamentos();

	}

	private void rdoConcActionPerformed(ActionEvent evt) {
		exibirLancamentos();

	}

	private void rdoTodosActionPerformed(ActionEvent evt) {
		exibirLancamentos();

	}

	private void exibirLancamentos() {

		try {

			// Altera o Mouse para o ícone de carregando
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			Da10 cc = (Da10) controleDa10CtaC.getObjeto();

			if ( cc == null ) {
				Mensagem.exibirMensagem("Necessário informar a conta corrente.", TipoMensagem.INFORMATION);
				nvgDa10CtaC.requestFocus();
				return;
			}

			// Busca o saldo anterior do primeiro dia do período inicial
			// 0 - Conciliados
			// 1 - Não conciliados
			// 2 - Todos
            Decimal sdoAnterior = da112bo.calcularSdoAnteriorTesouraria(cc.getDa10id(), txtPeriodoCtaIni.getValorDate(), ( rdoConc.isSelected() ? 0 : rdoNaoConc.isSelected() ? 1 : 2 ), false);

			// Seta o saldo da conta corrente
			txtSdoAnterior.setValor(sdoAnterior);

			// Apaga todos os lançamentos da tesouraria jogados no spread
			sprDa112s.apagarSpread();

			Calendar cal = new GregorianCalendar();
			cal.setTime(txtPeriodoCtaIni.getValorDate());
			cal.set(Calendar.DAY_OF_MONTH, 1);
			Date inicio = cal.getTime();

			cal.setTime(txtPeriodoCtaFin.getValorDate());
			cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
			Date fim = cal.getTime();

			// Busca os lançamentos da tesouraria específicos para este período
			// 0 - Não conciliados
			// 1 - Conciliados
			// 2 - Todos
			ListResultSet lista = da112Dao.findTesByCtaCAndMesAnoAndConciliacao(cc.getDa10id(), inicio, fim, (rdoNaoConc.isSelected() ? 0 : rdoConc.isSelected() ? 1 : 2));

			Decimal saldoAtual = sdoAnterior; // Seta o saldoAtual para saber como o saldo anterior ficou calculado até esse momento

			for (int i = 0; i < lista.size(); i++) {

				sprDa112s.addRow();

				sprDa112s.setValueAt(lista.getLong(i, "da11id"), i, "Id");
				sprDa112s.setValueAt(lista.getInteger(i, "da112conc").intValue() == 1, i, "Conc.");
				sprDa112s.setValueAt(lista.getDate(i, "da11data"), i, "Data");
				sprDa112s.setValueAt(lista.getString(i, "da11hist"), i, "Histórico");
				sprDa112s.setValueAt(lista.getDecimal(i, "da112valor"), i, "Valor");

				// Realiza a soma/subtração dos lançamentos
				// C = 0 e D = 1
				saldoAtual = saldoAtual.sum(lista.getInteger(i, "da11dc").intValue() == 0 ? lista.getDecimal(i, "da112valor") : lista.getDecimal(i, "da112valor").negative());
				sprDa112s.setValueAt(saldoAtual, i, "Saldo");

				// Saldo negativo
				if ( saldoAtual.compareTo(0d) < 0 ) {
					sprDa112s.setCellColor(i, "Saldo", null, Color.RED);
				}

				// Débito
				if ( lista.getInteger(i, "da11dc").intValue() == 1 ) { 
					sprDa112s.setCellColor(i, "Valor", null, Color.RED);
				}
			}

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar lançamentos da tesouraria.");
		} finally {
			// Volta o Mouse para o padrão
			this.setCursor(Cursor.getDefaultCursor());
		}
	}
}
