package sam.cliente.swing.tarefas.scv;
import java.awt.event.ActionEvent;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa30DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.Custom;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;

@Custom(projeto = "Condupar")
public class SCV3001 extends TelaCadastro {

	private TextFieldNavegacao nvgEa01ent;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private TextFieldNavegacao nvgEa01tipo;
	private TextFieldInteger txtEa01num;
	private TextFieldData txtEa01dtemis;
	private RadioButton rdoNaoAtend;
	private RadioButton rdoParcial;
	private RadioButton rdoTotal;
	private Spread sprEa015s;
	private TextFieldNavegacao nvgEa01pcd;
	private TextFieldNavegacao nvgEa01condpagto;
	private TextFieldNavegacao nvgEa01tabpreco;
	private Spread sprValores;
	private ComboBox cmbEa012despfrete;
	private ComboBox cmbEa012despfretered;
	private RadioButton rdoOperVenda;
	private RadioButton rdoOperCompra;
	private TextFieldNavegacao nvgEa01moeda;
	private TextFieldString txtPedCli;
	private Button btnConsultarItens;
	private CheckBox chkExecutarFormula;
	private PanelRadioMPS pnlMPS;
	private Label lblLivre;
	private Button btnConsultarEntidade;
	private Label lblUmuEstoquesSaldos;
	private TabbedPane tabEstoque;
	private Spread sprEstoque;
	private TextFieldDecimal txtAtual;
	private TextFieldDecimal txtDisponivel;
	private TextFieldDecimal txtIndisponivel;
	private TextFieldDecimal txtVendido;
	private TextFieldDecimal txtComprado;
	private TextFieldDecimal txtLiquido;
	private TextFieldDecimal txtValorRatear;
	private ComboBox cmbBaseRateio;
	private ComboBox cmbCampoDestino;
	private TextFieldSpinnerInteger txtCasasDecimais;
	private Spread sprEa011s;
	private Spread sprEa013s;
	private Spread sprEa017s;
	private TextFieldNavegacao nvgEa01atreltipo;
	private TextFieldInteger txtEa01atrelnum;
	private TextFieldData txtEa01atreldata;
	private Spread sprEa0151s;
	private TextFieldData txtEa01cancdata;
	private TextFieldNavegacao nvgEa01cancmotivo;
	private TextFieldString txtEa01cancobs;
	private TextFieldDecimal txtSaldoAdiantamento;
	private Spread sprRomaneios;
	private Spread sprLotes;
	private Spread sprDocumentos;
	private Spread sprOrdensCompra;
	private TextArea txtEa01obs3;
	private ComboBox cmbEa012consfinal;
	private ComboBox cmbEa012presenca;
	private CheckBox chkMostrarMovEstDuranteNavegacao;
	private CheckBox chkMostrarItensAtendDuranteNavegacao;
	private TextFieldData txtEa01dtinc;
	private TextFieldHora txtEa01horainc;
	private TextFieldNavegacao nvgAa30uin;
	private Label lblItensAtendidos;
	private Spread sprEa07s;
	private TextFieldNavegacao nvgAa80naConsulta, nvgAa80niConsulta, nvgAa80Consulta;
	private Button btnConsultaDetalhada;
	private Button btnConsultaDocumentos;
	private Button btnAcompanhamento;
	private Button btnConsultaAcompanhamento;
	private Button btnPainel;
	private TextFieldNavegacao nvgAa80naRepConsulta, nvgAa80niRepConsulta, nvgAb80repConsulta;
	private TextFieldString txtPedCliente;
	private TextFieldNavegacao nvgAb36codigo;
	private TextFieldData txtEmisIni, txtEmisFin;
	private TextFieldInteger txtNumIni, txtNumFin;
	private ComboBox cmbCancelamento, cmbAtrelamento;
	private TextFieldNavegacao nvgAb15codigo;
	private Panel pnlSubDocsProducao;
	private Button btnMostrarPedConsulta;
	private Spread sprPedConsulta;
	private ComboBox cmbPedCompraVenda, cmbAtendimento, cmbAprovacao, cmbBloqueio;
	private Button btnMostrarDocConsulta;
	private ControleDeNavegacao controleEa01pcd;
	private ControleDeNavegacao controleEa01tipo;
	private ControleDeNavegacao controleEa01ent;
	private ControleDeNavegacao controleEa01tabpreco;
	private ControleDeNavegacao controleEa01condpgto;
	private Ea01DAO ea01Dao;
	private TreeMap<Integer, String> mapValores;
	private String campoQtdeSCE;
	private String campoLivre;

	private Long ea012id = null;
	private Integer oper;
	private List<Aa30> usersByAprovPedCompra, usersByAprovPedVenda;

	public static Long idDocSendoVisualizado = null;

	private boolean loadTela = false;
	private boolean modoInclusao = false;

	@Override
	protected void windowLoad() {
		try {
			ColunaComboBox coluna = (ColunaComboBox) sprEa013s.getColuna("Doc Fin");
			Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
			coluna.addItens(aa131DAO.findLegendaByNome("ab311docfinanc"));
			((ColunaComboBox) sprPedConsulta.getColuna("Atendido")).addItens(aa131DAO.findLegendaByNome("ea01pedatend"));
			((ColunaComboBox) sprEa011s.getColuna("Soma Total")).addItens(aa131DAO.findLegendaByNome("ea011soma"));
			((ColunaComboBox) sprEa011s.getColuna("Cód. Trib. ISSQN")).addItens(aa131DAO.findLegendaByNome("ea011codtribiss"));
			((ColunaComboBox) sprEa011s.getColuna("Item Incentivado")).addItens(aa131DAO.findLegendaByNome("ea011incentivo"));
			((ColunaComboBox) sprEa011s.getColuna("Indicador ISS")).addItens(aa131DAO.findLegendaByNome("ea011indiciss"));
			((ColunaComboBox) sprEa011s.getColuna("Origem Créd. Pis/Cofins")).addItens(aa131DAO.findLegendaByNome("ea011origemcred"));
			((ColunaComboBox) sprEa011s.getColuna("Clas Receita Pis/Cofins")).addItens(aa131DAO.findLegendaByNome("ea011clasreceita"));
			((ColunaComboBox) sprEa011s.getColuna("Motivo desoneração ICMS")).addItens(aa131DAO.findLegendaByNome("ea011motdeso"));
			((ColunaComboBox) sprEa011s.getColuna("Atendimento")).addItens(aa131DAO.findLegendaByNome("ea011itematend"));
			((ColunaComboBox) sprEa011s.getColuna("Prod Escala Relevante")).addItens(aa131DAO.findLegendaByNome("ea011indescala"));
			cmbEa012despfrete.addItens(aa131DAO.findLegendaByNome("ea012despfrete"));
			cmbEa012despfretered.addItens(aa131DAO.findLegendaByNome("ea012despfretered"));
			cmbEa012consfinal.addItens(aa131DAO.findLegendaByNome("ea012consfinal"));
			cmbEa012presenca.addItens(aa131DAO.findLegendaByNome("ea012presenca"));
			if (campoLivre.length() > 0) {
				lblLivre.setText(campoLivre);
			}
			for (Integer integer : mapValores.keySet()) {
				String s = mapValores.get(integer);
				cmbBaseRateio.addItem(s);
				cmbCampoDestino.addItem(s);
			}
			Aa30DAO aa30DAO = RootDAO.factory.getAa30DAO();
			usersByAprovPedCompra = aa30DAO.findUserByAprovacao("PEDIDOCOMPRA");
			usersByAprovPedVenda = aa30DAO.findUserByAprovacao("PEDIDOVENDA");
			lblItensAtendidos.setText(lblItensAtendidos.getText() + " " + campoQtdeSCE);
			loadTela = true;
			// Mostrar documento...
			if (idDocSendoVisualizado != null) {
				Ea01 ea = ea01Dao.get(idDocSendoVisualizado);
				idDocSendoVisualizado = null;
				if (ea == null) {
					Mensagem.exibirMensagem("O Documento selecionado não foi encontrado!");
					dispose();
				} else {
					oper = ea.getEa01oper();
					super.setRegistro(ea);
					exibirRegistro();
				}
			}
			if (modoInclusao) {
				super.setRegistro(null);
				incluirAction.actionPerformed(new ActionEvent(this, 1, "F5", 0));
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir SCV3001.");
		}
	}

	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec multitec) {
		ParametrosWhere where = super.comporObjetoBusca(multitec);
		if (controleEa01tipo.getObjeto() != null) {
			where.addWhere("AND", " ea01tipo = :fk0 ", "fk0", controleEa01tipo.getObjeto().getValorId());
		}
		if (controleEa01ent.getObjeto() != null) {
			where.addWhere("AND", " ea01ent = :fk1 ", "fk1", controleEa01ent.getObjeto().getValorId());
		}
		if (controleEa01pcd.getObjeto() != null) {
			where.addWhere("AND", " ea01pcd = :fk2 ", "fk2", controleEa01pcd.getObjeto().getValorId());
		}
		if (controleEa01condpgto.getObjeto() != null) {
			where.addWhere("AND", " ea01condpagto = :fk3 ", "fk3", controleEa01condpgto.getObjeto().getValorId());
		}
		if (controleEa01tabpreco.getObjeto() != null) {
			where.addWhere("AND", " ea01tabpreco = :fk4 ", "fk4", controleEa01tabpreco.getObjeto().getValorId());
		}
		return where;
	}

	@Override
	protected void operarTela() {
		try {
			cb02ids = null;
			ea01sAtrelados = null;
			executouManipularDoc = 0;
			pathB2B = null;
			chkExecutarFormula.setSelected(true);
			chkMostrarMovEstDuranteNavegacao.setHabilitado(true);
			chkMostrarItensAtendDuranteNavegacao.setHabilitado(true);
			txtEa01numLabel.setHabilitado(false);
			txtEa01numLabel.setEditable(false);
			rdoOperCompra.setHabilitado(false);
			rdoOperVenda.setHabilitado(false);
			txtEa01num.setHabilitado(false);
			txtEa01cancdata.setHabilitado(false);
			txtEa01cancobs.setHabilitado(false);
			nvgEa01cancmotivo.setHabilitado(false);
			rdoNaoAtend.setHabilitado(false);
			rdoParcial.setHabilitado(false);
			rdoTotal.setHabilitado(false);
			nvgEa01atreltipo.setHabilitado(false);
			txtEa01atrelnum.setHabilitado(false);
			txtEa01atreldata.setHabilitado(false);
			txtEa01obs3.setHabilitado(false);
			txtSaldoAdiantamento.setHabilitado(false);
			sprEstoque.apagarSpread();
			txtAtual.setValor(new Decimal(0));
			txtDisponivel.setValor(new Decimal(0));
			txtIndisponivel.setValor(new Decimal(0));
			txtVendido.setValor(new Decimal(0));
			txtComprado.setValor(new Decimal(0));
			txtLiquido.setValor(new Decimal(0));
			txtAtual.setHabilitado(false);
			txtDisponivel.setHabilitado(false);
			txtIndisponivel.setHabilitado(false);
			txtVendido.setHabilitado(false);
			txtComprado.setHabilitado(false);
			txtLiquido.setHabilitado(false);
			lblUmuEstoquesSaldos.setText("");
			tabEstoque.setSelectedIndex(0);
			btnConsultarItens.setHabilitado(true);
			btnConsultarEntidade.setHabilitado(true);
			btnConsultaDetalhada.setHabilitado(true);
			btnConsultaDocumentos.setHabilitado(true);
			btnAcompanhamento.setHabilitado(true);
			btnConsultaAcompanhamento.setHabilitado(true);
			btnPainel.setHabilitado(true);
			nvgAa80Consulta.setHabilitado(true);
			nvgAa80naConsulta.setHabilitado(true);
			nvgAa80niConsulta.setHabilitado(true);
			nvgAb80repConsulta.setHabilitado(true);
			nvgAa80naRepConsulta.setHabilitado(true);
			nvgAa80niRepConsulta.setHabilitado(true);
			txtPedCliente.setHabilitado(true);
			nvgAb15codigo.setHabilitado(true);
			nvgAb36codigo.setHabilitado(true);
			txtEmisIni.setHabilitado(true);
			txtEmisFin.setHabilitado(true);
			txtNumIni.setHabilitado(true);
			txtNumFin.setHabilitado(true);
			cmbCancelamento.setHabilitado(true);
			cmbAtrelamento.setHabilitado(true);
			btnMostrarPedConsulta.setHabilitado(true);
			pnlSubDocsProducao.setHabilitado(true);
			cmbPedCompraVenda.setHabilitado(true);
			cmbAtendimento.setHabilitado(true);
			cmbAprovacao.setHabilitado(true);
			cmbBloqueio.setHabilitado(true);
			btnMostrarDocConsulta.setHabilitado(true);
			cmbDocEntradaSaida.setHabilitado(true);
			txtEntradaIni.setHabilitado(true);
			txtEntradaFin.setHabilitado(true);
			habilitarBotoes();
			txtValorRatear.setValor(new Decimal(0));
			cmbBaseRateio.setSelectedIndex(0);
			cmbCampoDestino.setSelectedIndex(0);
			txtCasasDecimais.setValor(2);
			controleAb50item.setObjetoIdTextFieldNavegacao(null);
			txtPedCli.setValor(null);
			sprEa017s.setHabilitado(true);
			sprPedConsulta.apagarSpread();
			sprPedConsulta.setHabilitado(true);
			sprPedConsulta.setDisableAllCells(true);
			sprPedConsulta.setPermiteExclusao(false);
			sprPedConsulta.setPermiteInclusao(false);
			sprDocConsulta.apagarSpread();
			sprDocConsulta.setHabilitado(true);
			sprDocConsulta.setDisableAllCells(true);
			sprDocConsulta.setPermiteExclusao(false);
			sprDocConsulta.setPermiteInclusao(false);
			sprOrdensCompra.setHabilitado(true);
			sprOrdensCompra.setDisableAllCells(true);
			sprOrdensCompra.setPermiteExclusao(false);
			sprOrdensCompra.setPermiteInclusao(false);
			txtEmisIni.setValor(new GregorianCalendar(1900, 1, 1).getTime());
			txtEmisFin.setValor(new GregorianCalendar(2099, 11, 31).getTime());
			txtNumIni.setValor(0);
			txtNumFin.setValor(999999999);
			txtEntradaIni.setValor(null);
			txtEntradaFin.setValor(new GregorianCalendar(2099, 11, 31).getTime());
			nvgAa30uin.setHabilitado(false);
			txtEa01dtinc.setHabilitado(false);
			txtEa01horainc.setHabilitado(false);
			if (super.getOperacao() == "b") {
				// Nome à esquerda campo numDoc...
				txtEa01numLabel.setValor(0);
				lblAa80naLabel.setText(null);
				// Marca operação...
				if (oper.equals(2)) {
					rdoOperCompra.setSelected(true);
				} else if (oper.equals(3)) {
					rdoOperVenda.setSelected(true);
				}
				// Spreads inferiores...
				sprEa011s.apagarSpread();
				sprEa015s.apagarSpread();
				sprEa0151s.apagarSpread();
				sprValores.apagarSpread();
				nvgEa01tipo.setHabilitado(true);
				txtEa01num.setHabilitado(true);
				nvgEa01ent.setHabilitado(true);
				nvgAa80na.setHabilitado(true);
				nvgAa80ni.setHabilitado(true);
				nvgEa01pcd.setHabilitado(true);
				nvgEa01condpagto.setHabilitado(true);
				nvgEa01tabpreco.setHabilitado(true);
				txtEa01num.requestFocus();
			} else if (super.getOperacao() == "c") {
				// Spreads inferiores...
				sprEa011s.setHabilitado(true);
				sprEa011s.setDisableAllCells(true);
				sprEa011s.setPermiteExclusao(false);
				sprEa011s.setPermiteInclusao(false);
				sprEa015s.setHabilitado(true);
				sprEa015s.setDisableAllCells(true);
				sprEa015s.setPermiteExclusao(false);
				sprEa015s.setPermiteInclusao(false);
				sprEa07s.setHabilitado(true);
				sprEa07s.setDisableAllCells(true);
				sprEa07s.setPermiteExclusao(false);
				sprEa07s.setPermiteInclusao(false);
			} else if (super.getOperacao() == "i" || super.getOperacao() == "a") {
				// Nome à esquerda campo numDoc...
				txtEa01numLabel.setValor(0);
				lblAa80naLabel.setText(null);
				// Marca MPS...
				if (pnlMPS.getRdoMaterial().isEnabled()) {
					pnlMPS.getRdoMaterial().setSelected(true);
				} else if (pnlMPS.getRdoProduto().isEnabled()) {
					pnlMPS.getRdoProduto().setSelected(true);
				} else if (pnlMPS.getRdoServico().isEnabled()) {
					pnlMPS.getRdoServico().setSelected(true);
				}
				// Spreads inferiores...
				sprEa011s.setDisableAllCells(false);
				sprEa011s.setPermiteExclusao(true);
				sprEa011s.setPermiteInclusao(false);
				if (super.getOperacao().equals("i")) {
					sprEa011s.apagarSpread();
				}
				sprEa015s.setDisableAllCells(false);
				sprEa015s.setPermiteExclusao(false);
				sprEa015s.setPermiteInclusao(false);
				if (super.getOperacao().equals("i")) {
					sprEa015s.apagarSpread();
					sprEa0151s.apagarSpread();
				}
				sprEa07s.setDisableAllCells(false);
				sprEa07s.setPermiteExclusao(false);
				sprEa07s.setPermiteInclusao(false);
				if (super.getOperacao().equals("i")) {
					sprEa07s.apagarSpread();
				}
			}
			if (super.getOperacao() == "i") {
				ab50ids = new HashSet<>();
				if (oper.equals(2)) {
					rdoOperCompra.setSelected(true);
					rdoOperCompraItemStateChanged(null);
				} else {
					rdoOperVenda.setSelected(true);
					rdoOperVendaItemStateChanged(null);
				}
				if (numPedAutom.intValue() == 1) {
					txtEa01num.setHabilitado(false);
				} else {
					txtEa01num.setHabilitado(true);
				}
				sprEa015s.apagarSpread();
				ea012id = null;
				txtEa01dtemis.setValor(new Date());
				sprValores.apagarSpread();
				sprRomaneios.apagarSpread();
				sprLotes.apagarSpread();
				sprDocumentos.apagarSpread();
				sprOrdensCompra.apagarSpread();
				if (modoInclusao) {
					controleEa01ent.setObjetoIdTextFieldNavegacao(entidade == null ? null : entidade.getAb80id());
				}
			}
			if (super.getOperacao() == "a") {
				if (controleEa01ent.getObjeto() != null) {
					nvgEa01ent.setHabilitado(false);
					nvgAa80na.setHabilitado(false);
					nvgAa80ni.setHabilitado(false);
					nvgEa01tipo.setHabilitado(false);
					Ab80 objeto = (Ab80) controleEa01ent.getObjeto();
					if (objeto == null) {
						return;
					}
					nvgEa01pcd.setHabilitado(false);
					// Sem acesso, condição de pagamento e tabela de preço da entidade ficam travadas
					if (acessoPedCP.intValue() == 0) {
						if (rdoOperCompra.isSelected()) {
							if (objeto.getAb31ByAb80fcondpagto() != null) {
								nvgEa01condpagto.setHabilitado(false);
							}
						} else {
							if (objeto.getAb31ByAb80ccondpagto() != null) {
								nvgEa01condpagto.setHabilitado(false);
							}
						}
					}
					if (acessoPedTP.intValue() == 0) {
						if (rdoOperCompra.isSelected()) {
							if (objeto.getAb60ByAb80ftabpreco() != null) {
								nvgEa01tabpreco.setHabilitado(false);
								nvgEa01moeda.setHabilitado(false);
							}
						} else {
							if (objeto.getAb60ByAb80ctabpreco() != null) {
								nvgEa01tabpreco.setHabilitado(false);
								nvgEa01moeda.setHabilitado(false);
							}
						}
					}
				}
				if (!validarAlteracao()) {
					getMenu().executeEsc();
					return;
				}
			}
			if (super.getOperacao() == "o") {
				montarSpreadValores(null);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao operar tela (inclusão/alteração/consulta).");
		}
	}
}
