package sam.cliente.swing.tarefas.scv;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.srf.Ea0114DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.Custom;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab54;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea0114;

@Custom(projeto = "Condupar")
@SuppressWarnings({ "serial", "unused", "static-method" })
public class SCV3001 extends TelaCadastro {

	/** The rdo oper compra. */
	private RadioButton rdoOperCompra;

	/** The spr ea011s. */
	private Spread sprEa011s;

	/** The spr ea0114s. */
	private Spread sprEa0114s;

	/** The txt ea01obs2. */
	private TextArea txtEa01obs2;

	/** The txt ea01obs4. */
	private TextArea txtEa01obs4;

	/** The txt ped cliente. */
	private TextFieldString txtPedCliente;

	/** The txt emis ini. */
	private TextFieldData txtEmisIni;

	/** The txt emis fin. */
	private TextFieldData txtEmisFin;

	/** The txt num ini. */
	private TextFieldInteger txtNumIni;

	/** The txt num fin. */
	private TextFieldInteger txtNumFin;

	/** The cmb cancelamento. */
	private ComboBox cmbCancelamento;

	/** The cmb atrelamento. */
	private ComboBox cmbAtrelamento;

	/** The spr ped consulta. */
	private Spread sprPedConsulta;

	/** The txt total ped. */
	private TextFieldDecimal txtTotalPed;

	/** The cmb ped compra venda. */
	private ComboBox cmbPedCompraVenda;

	/** The cmb atendimento. */
	private ComboBox cmbAtendimento;

	/** The cmb aprovacao. */
	private ComboBox cmbAprovacao;

	/** The cmb bloqueio. */
	private ComboBox cmbBloqueio;

	/** The spr doc consulta. */
	private Spread sprDocConsulta;

	/** The txt total doc. */
	private TextFieldDecimal txtTotalDoc;

	/** The cmb doc entrada saida. */
	private ComboBox cmbDocEntradaSaida;

	/** The txt entrada ini. */
	private TextFieldData txtEntradaIni;

	/** The txt entrada fin. */
	private TextFieldData txtEntradaFin;

	/** The controle ea0114 cc. */
	private ControleDeNavegacao controleEa0114cc;

	/** The controle ea0114 nat. */
	private ControleDeNavegacao controleEa0114nat;

	/** The controle ea0114 local. */
	private ControleDeNavegacao controleEa0114local;

	/** The controle ea0114 stat. */
	private ControleDeNavegacao controleEa0114stat;

	/** The controle ea0114 un. */
	private ControleDeNavegacao controleEa0114un;

	/** The controle ab 19 msg 2. */
	private ControleDeNavegacao controleAb19msg2;

	/** The controle ab 19 msg 3. */
	private ControleDeNavegacao controleAb19msg3;

	/** The controle aa 80 consulta. */
	private ControleDeNavegacao controleAa80consulta;

	/** The controle ab 80 rep consulta. */
	private ControleDeNavegacao controleAb80repConsulta;

	/** The controle ab 36 codigo consulta. */
	private ControleDeNavegacao controleAb36codigoConsulta;

	/** The controle ab 15 codigo consulta. */
	private ControleDeNavegacao controleAb15codigoConsulta;

	/** The ea 01 dao. */
	private Ea01DAO ea01Dao;

	/** The ea 0114 dao. */
	private Ea0114DAO ea0114Dao;

	/** The srf bo. */
	private SRFBO srfBo;

	/** The map valores nomes. */
	private HashMap<String, Integer> mapValoresNomes;

	/** The campo qtde sce. */
	private String campoQtdeSCE;

	/** The campo total geral. */
	private String campoTotalGeral;

	/**
	 * Nvg ab 19 msg 2 focus lost.
	 *
	 * @param evt the evt
	 */
	private void nvgAb19msg2FocusLost(final FocusEvent evt) {
		try {
			if (this.controleAb19msg2.getObjeto() != null) {
				final Ab19 ab19msg2 = (Ab19) this.controleAb19msg2.getObjeto();
				final String msg = this.txtEa01obs2.getValorString();
				String descricao = null;
				if (msg == null || msg.length() <= 0) {
					descricao = ab19msg2.getAb19descr();
				} else {
					descricao = msg + "\n";
					descricao = descricao + ab19msg2.getAb19descr();
				}
				this.txtEa01obs2.setValor(descricao);
			}
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao sair foco da mensagem 2.");
		}
	}

	/**
	 * Nvg ab 19 msg 3 focus lost.
	 *
	 * @param evt the evt
	 */
	private void nvgAb19msg3FocusLost(final FocusEvent evt) {
		try {
			if (this.controleAb19msg3.getObjeto() != null) {
				final Ab19 ab19msg3 = (Ab19) this.controleAb19msg3.getObjeto();
				final String msg = this.txtEa01obs4.getValorString();
				String descricao = null;
				if (msg == null || msg.length() <= 0) {
					descricao = ab19msg3.getAb19descr();
				} else {
					descricao = msg + "\n";
					descricao = descricao + ab19msg3.getAb19descr();
				}
				this.txtEa01obs4.setValor(descricao);
			}
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao sair foco da mensagem 3.");
		}
	}

	/**
	 * Btn mostrar ped consulta action performed.
	 *
	 * @param evt the evt
	 */
	private void btnMostrarPedConsultaActionPerformed(final ActionEvent evt) {
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			this.sprPedConsulta.apagarSpread();
			Decimal totalGeral = new Decimal(0);

			final ListResultSet rs = this.ea01Dao.findPedssByEntAndRepAndUNAndTipoAndPedCliBetweenEmisEntradaNum(
					this.controleAa80consulta.getObjeto() != null
							? this.controleAa80consulta.getObjeto().getValorId()
							: null,
					this.controleAb80repConsulta.getObjeto() != null
							? this.controleAb80repConsulta.getObjeto().getValorId()
							: null,
					this.controleAb36codigoConsulta.getObjeto() != null
							? this.controleAb36codigoConsulta.getObjeto().getValorId()
							: null,
					this.controleAb15codigoConsulta.getObjeto() != null
							? this.controleAb15codigoConsulta.getObjeto().getValorId()
							: null,
					this.txtPedCliente.getValorString(), this.txtEmisIni.getValorDate(),
					this.txtEmisFin.getValorDate(), this.txtNumIni.getValorInteger(), this.txtNumFin.getValorInteger(),
					this.cmbCancelamento.getStartNumber(1), this.cmbAtrelamento.getStartNumber(1),
					this.cmbPedCompraVenda.getStartNumber(1), this.cmbAtendimento.getStartNumber(1),
					this.cmbAprovacao.getStartNumber(1), this.cmbBloqueio.getStartNumber(1),
					this.mapValoresNomes.get(this.campoTotalGeral));

			if (rs != null && rs.size() > 0) {
				Decimal valorTotal = null;
				for(int i=0; i<rs.size(); i++) {
					this.sprPedConsulta.addRow();
					this.sprPedConsulta.setValueAt(rs.getString(i, "codigoPedido"), i, "Tipo");
					this.sprPedConsulta.setValueAt(rs.getString(i, "nomePedido"), i, "Documento");
					this.sprPedConsulta.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
					this.sprPedConsulta.setValueAt(rs.getString(i, "ea01serie"), i, "Série");
					this.sprPedConsulta.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Data");
					valorTotal = rs.getDecimal(i, "totalGeral");
					this.sprPedConsulta.setValueAt(valorTotal, i, "Valor");
					totalGeral = totalGeral.sum(valorTotal);
					this.sprPedConsulta.setValueAt(rs.getDate(i, "ea01aprovdata"), i, "Aprovado");
					this.sprPedConsulta.setValueAt(rs.getInteger(i, "ea01pedatend"), i, "Atendido");
					this.sprPedConsulta.setValueAt(rs.getDate(i, "ea01cancdata"), i, "Cancelado");
					this.sprPedConsulta.setValueAt(rs.getDate(i,"ea01atreldata"), i, "Atrelado");
					this.sprPedConsulta.setValueAt(rs.getString(i,"codigoAtrelado"), i, "Tipo Atrel");
					this.sprPedConsulta.setValueAt(rs.getString(i,"nomeAtrelado"), i, "Doc Atrel");
					this.sprPedConsulta.setValueAt(rs.getInteger(i, "ea01atrelnum"), i, "Núm Atrel");
					this.sprPedConsulta.setValueAt(rs.getString(i,"ab80codigo"), i, "Entidade");
					this.sprPedConsulta.setValueAt(rs.getString(i, "aa80na"), i, "Nome");
					this.sprPedConsulta.setValueAt(rs.getLong(i, "ea01id"), i, "ea01id");
				}
			}
			this.txtTotalPed.setValor(totalGeral);
		} catch (Exception e) { TelaErro.trataErro(e, "Erro ao mostrar consulta de pedidos."); }
		finally { this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); }
	}

	/**
	 * Btn mostrar doc consulta action performed.
	 *
	 * @param evt the evt
	 */
	private void btnMostrarDocConsultaActionPerformed(final ActionEvent evt) {
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			this.sprDocConsulta.apagarSpread();
			Decimal totalGeral = new Decimal(0);

			final ListResultSet rs = this.ea01Dao.findDocsByEntAndRepAndUNAndTipoAndPedCliBetweenEmisEntradaNum(
					this.controleAa80consulta.getObjeto() != null
							? this.controleAa80consulta.getObjeto().getValorId()
							: null,
					this.controleAb80repConsulta.getObjeto() != null
							? this.controleAb80repConsulta.getObjeto().getValorId()
							: null,
					this.controleAb36codigoConsulta.getObjeto() != null
							? this.controleAb36codigoConsulta.getObjeto().getValorId()
							: null,
					this.controleAb15codigoConsulta.getObjeto() != null
							? this.controleAb15codigoConsulta.getObjeto().getValorId()
							: null,
					this.txtPedCliente.getValorString(), this.txtEmisIni.getValorDate(),
					this.txtEmisFin.getValorDate(), this.txtNumIni.getValorInteger(), this.txtNumFin.getValorInteger(),
					this.cmbCancelamento.getStartNumber(1), this.cmbAtrelamento.getStartNumber(1),
					this.cmbDocEntradaSaida.getStartNumber(1), this.srfBo.getWhereDataES(this.txtEntradaIni.getValorDate(), this.txtEntradaFin.getValorDate()),
					this.mapValoresNomes.get(this.campoTotalGeral));

			if (rs != null && rs.size() > 0) {
				Decimal valorTotal = null;
				for(int i=0; i<rs.size(); i++) {
					this.sprDocConsulta.addRow();
					this.sprDocConsulta.setValueAt(rs.getString(i,"ab15codigo"), i, "Tipo");
					this.sprDocConsulta.setValueAt(rs.getString(i,"ab15nome"), i, "Documento");
					this.sprDocConsulta.setValueAt(rs.getInteger(i, "ea01num"), i, "Número");
					this.sprDocConsulta.setValueAt(rs.getString(i, "ea01serie"), i, "Série");
					this.sprDocConsulta.setValueAt(rs.getDate(i, "ea01dtemis"), i, "Emissão");
					this.sprDocConsulta.setValueAt(rs.getDate(i,"ea01dtes"), i, "Dt E/S");
					this.sprDocConsulta.setValueAt(rs.getString(i,"ab80codigo"), i, "Entidade");
					this.sprDocConsulta.setValueAt(rs.getString(i, "aa80na"), i, "Nome");
					valorTotal = rs.getDecimal(i, "totalGeral");
					this.sprDocConsulta.setValueAt(valorTotal, i, "Valor");
					totalGeral = totalGeral.sum(valorTotal);
					this.sprDocConsulta.setValueAt(rs.getDate(i, "ea01cancdata"), i, "Cancelado");
					this.sprDocConsulta.setValueAt(rs.getDate(i, "ea01atreldata"), i, "Atrelado");
					this.sprDocConsulta.setValueAt(rs.getLong(i,"ea01id"), i, "ea01id");
				}
			}
			this.txtTotalDoc.setValor(totalGeral);
		} catch (final Exception e) { TelaErro.trataErro(e, "Erro ao mostrar consulta de documentos."); }
		finally { this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); }
	}

	/**
	 * Btn fixar detalhamento estoque action performed.
	 *
	 * @param evt the evt
	 */
	private void btnFixarDetalhamentoEstoqueActionPerformed(final ActionEvent evt) {
		try {
			if (this.sprEa011s.getSelectedRow() < 0) {
				return;
			}
			Ea011 ea011 = null;
			if (super.getOperacao() == "a") {
				ea011 = (Ea011) this.sprEa011s.getValueAt(this.sprEa011s.getSelectedRow(), "Instancia");
			}

			final Set<Ea0114> setEa0114s = new HashSet<Ea0114>();
			final Decimal qtdeSCE = this.sprEa011s.getValorDecimal(this.sprEa011s.getSelectedRow(), this.campoQtdeSCE);
			Decimal qtdeGrid = new Decimal(0);
			Ea0114 ea0114 = null;
			for (int i = 0; i < this.sprEa0114s.getRowCount(); i++) {
				if (this.rdoOperCompra.isSelected()) {
					if (this.controleEa0114stat.getObjetoInSpread(i) == null) {
						throw new ValidacaoException("Há detalhamento informado sem o status.");
					}
					if (this.controleEa0114local.getObjetoInSpread(i) == null) {
						throw new ValidacaoException("Há detalhamento informado sem o local.");
					}
				}
				final int seq = i + 1;
				ea0114 = (Ea0114) this.sprEa0114s.getValueAt(i, "Instancia");
				if (ea0114 == null || ea0114 != null && !ea0114.getEa0114seq().equals(seq)) {
					if (super.getOperacao() == "a" && ea011 != null && ea011.getEa011id() != null) {
						ea0114 = this.ea0114Dao.findByUniqueKey(ea011.getEa011id(), seq);
					}
					if (ea0114 == null) {
						ea0114 = new Ea0114();
					}
				}
				ea0114.setEa0114seq(seq);
				ea0114.setAb20((Ab20) this.controleEa0114cc.getObjetoInSpread(i));
				ea0114.setAb40((Ab40) this.controleEa0114nat.getObjetoInSpread(i));
				ea0114.setAb54((Ab54) this.controleEa0114stat.getObjetoInSpread(i));
				ea0114.setAb19((Ab19) this.controleEa0114local.getObjetoInSpread(i));
				ea0114.setEa0114lote(this.sprEa0114s.getValorString(i, "Lote"));
				ea0114.setEa0114serie(this.sprEa0114s.getValorString(i, "Série"));
				final Decimal qtd = this.sprEa0114s.getValorDecimal(i, "Quantidade");
				ea0114.setEa0114qt(qtd);
				ea0114.setAb36((Ab36) this.controleEa0114un.getObjetoInSpread(i));
				ea0114.setEa0114num(0);

				this.sprEa0114s.setValueAt(ea0114, i, "Instancia");
				setEa0114s.add(ea0114);

				qtdeGrid = qtdeGrid.sum(qtd);
			}

			if (setEa0114s != null && setEa0114s.size() > 0 && qtdeGrid.compareTo(qtdeSCE) != 0) {
				Mensagem.exibirMensagem("O total do detalhamento está diferente da quantidade informada para a movimentação do estoque do item.\n"
						+ "Detalhamento não fixado.", TipoMensagem.INFORMATION);
				return;
			}

			this.sprEa011s.setValueAt(setEa0114s, this.sprEa011s.getSelectedRow(), "ea0114s");
		} catch (final ValidacaoException e) { Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (final Exception e) { TelaErro.trataErro(e, "Erro ao fixar Detalhamento para o Estoque."); }
	}
}
