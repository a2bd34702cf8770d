/*
 * Lets a user view lots (Ea10) with their sales orders, items and units, edit them and save them
 * through SRF1510BO. windowLoad reads parameters and fills the lot list. A selection loads the
 * lot's orders into sprPedidos, each row holding a hidden MultiKeyMap of items keyed by item
 * sequence, and clicks cascade into sprItens and sprUnidades. Edits start only after Alterar's
 * checks pass: orders are added by number, units by barcode, Fixar writes staged units into the
 * item and its order map, and Gravar sends every order row to the BO on a background thread.
 * Reloading the selected lot discards edits.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sce.SCEBO;
import sam.business.scv.Ea01BO;
import sam.business.srf.SRF1510BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.sce.Bc06DAO;
import sam.dao.scv.Cb0611DAO;
import sam.dao.scv.Cb061DAO;
import sam.dao.scv.Cb06DAO;
import sam.dao.srf.Ea0114DAO;
import sam.dao.srf.Ea01DAO;
import sam.dao.srf.Ea101DAO;
import sam.dao.srf.Ea10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc06;
import sam.vo.scv.Cb06;
import sam.vo.scv.Cb0611;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea10;
import sam.vo.srf.Ea101;
import sam.vo.srf.Ea1011;

/**
 * Overrides windowLoad and preSair from TelaProcesso. All other behaviour is driven by the
 * listeners registered in initComponents, and the working fields below are shared by those
 * listeners.
 */
public class SRF1510 extends TelaProcesso {

	private ScrollPane scrollPane1;
	private ListComponent lstLotes;
	private Button btnCapa;
	private Button btnAlterar;
	private Button btnGravar;
	private Button btnCancelar;
	private Panel pnlIdentificacao;
	private Label lblEa10lote;
	private TextFieldString txtEa10lote;
	private Label lblEa10data;
	private TextFieldData txtEa10data;
	private TextFieldNavegacao nvgEa10tipo;
	private Label labelDa02tipo;
	private Label lblAb15nome;
	private Panel pnlControleEa10transp;
	private Label lblEa10motorista;
	private TextFieldString txtEa10motorista;
	private Label lblEa10cpfmot;
	private TextFieldString txtEa10cpfmot;
	private TextFieldNavegacao nvgEa10transp;
	private Label lblAa80naTransp;
	private Label label1;
	private Label lblEa10modfrete;
	private ComboBox cmbEa10modfrete;
	private Label label6;
	private TextFieldNavegacao nvgAa85codigo;
	private Label lblAa85nome;
	private Label label7;
	private Label lblAa85ufplaca;
	private Label lblAa85placa;
	private Panel pnlPedidos;
	private Label label2;
	private TextFieldInteger txtNumPedido;
	private ScrollPane scrollPane2;
	private Spread sprPedidos;
	private Panel pnlItens;
	private ScrollPane scrollPane3;
	private Spread sprItens;
	private Panel pnlUnidades;
	private Label label3;
	private TextFieldString txtCodBarSam;
	private Label lblBc02statEntrada;
	private TextFieldNavegacao nvgStatus;
	private Label labelBc02localEntrada;
	private TextFieldNavegacao nvgLocal;
	private ScrollPane scrollPane4;
	private Spread sprUnidades;
	private Label label4;
	private TextFieldDecimal txtTotalUnidades;
	private Button btnFixar;
	private Label label5;
	private TextFieldInteger txtQtdeEtiquetas;
	private Label label8;
	private TextFieldInteger txtVolumes;

	/* Controles de Navegação */
	private ControleDeNavegacao controleEa10tipo;
	private ControleDeNavegacao controleEa10transp;
	private ControleDeNavegacao controleEa10veiculo1;
	private ControleDeNavegacao controleStatus;
	private ControleDeNavegacao controleLocal;
	private ControleDeNavegacao controleBc02stat;
	private ControleDeNavegacao controleBc02local;

	/* Daos */
	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Ea10DAO ea10Dao;
	private Ea101DAO ea101Dao;
	private Cb06DAO cb06Dao;
	private Cb061DAO cb061Dao;
	private Cb0611DAO cb0611Dao;
	private Ea01DAO ea01Dao;
	private Ea0114DAO ea0114Dao;
	private Ab50DAO ab50Dao;
	private Bc03DAO bc03Dao;
	private Bc06DAO bc06Dao;

	/* BO's */
	private Ea01BO ea01bo;
	private SCEBO sceBo;

	/* Campos de trabalho */
	private Ea10 lote;
	/**
	 * Romaneio ids returned by cb06Dao.findIdByIdPedidoANDINLote for the loaded lot's orders, in
	 * ea101seq order. It stays null rather than empty when no order has one, and is passed
	 * unchanged to gravarLoteRomaneio, so orders added in this session never appear in it.
	 */
	private List<Long> idsRomaneios;
	/**
	 * Read from parameter CAMPOQTDEFAT and truncated with intValue. It is passed both to
	 * obterSaldoDoItem when items are shown and to gravarLoteRomaneio when saving.
	 */
	private Integer campoQtdeFat;
	/**
	 * True when parameter PEDIDOLOTE is greater than zero. txtNumPedidoFocusLost then accepts an
	 * order that already sits in a different lot, and the flag is forwarded to the save.
	 */
	private boolean pedidoLote;
	/**
	 * Percentage from ROMVARUNID that btnFixar uses as the allowed deviation between the fixed
	 * units' total and the item's Saldo Pedido.
	 */
	private Decimal romVarUnid;

	/**
	 * Only sets the title and builds components, controllers and DAOs; no lot data is read until
	 * windowLoad runs.
	 */
	public SRF1510(Frame parent) {
		super(parent);
		this.setTitle("SRF1510 - Lote/Romaneio de Pedidos Simplificado");
		initComponents();
	}

	/**
	 * Builds the absolute-positioned layout, then gets DAOs and business objects from the
	 * factories, then sets up navigation controllers, spread columns and row listeners. The names
	 * given to setNome are the string keys every other method uses with getValueAt and setValueAt,
	 * so renaming a column means changing all of those lookups too.
	 */
	protected void initComponents() {
		scrollPane1 = new ScrollPane();
		lstLotes = new ListComponent();
		btnCapa = new Button();
		btnAlterar = new Button();
		btnGravar = new Button();
		btnCancelar = new Button();
		pnlIdentificacao = new Panel();
		lblEa10lote = new Label();
		// This anonymous subclass has an empty limpaComponente, so calls to it leave the shown
		// value in place. The same override is repeated for the other header, transport and
		// vehicle fields below.
		txtEa10lote = new TextFieldString() {
			@Override
			public void limpaComponente() {
			}
		};
		lblEa10data = new Label();
		txtEa10data = new TextFieldData() {
			@Override
			public void limpaComponente() {
			}
		};
		nvgEa10tipo = new TextFieldNavegacao() {
			@Override
			public void limpaComponente() {
			}
		};
		labelDa02tipo = new Label();
		lblAb15nome = new Label();
		pnlControleEa10transp = new Panel();
		lblEa10motorista = new Label();
		txtEa10motorista = new TextFieldString() {
			@Override
			public void limpaComponente() {
			}
		};
		lblEa10cpfmot = new Label();
		txtEa10cpfmot = new TextFieldString() {
			@Override
			public void limpaComponente() {
			}
		};
		nvgEa10transp = new TextFieldNavegacao() {
			@Override
			public void limpaComponente() {
			}
		};
		lblAa80naTransp = new Label() {
			@Override
			public void limpaComponente() {
			}
		};
		label1 = new Label();
		lblEa10modfrete = new Label();
		cmbEa10modfrete = new ComboBox();
		label6 = new Label();
		nvgAa85codigo = new TextFieldNavegacao() {
			@Override
			public void limpaComponente() {
			}
		};
		lblAa85nome = new Label() {
			@Override
			public void limpaComponente() {
			}
		};
		label7 = new Label();
		lblAa85ufplaca = new Label() {
			@Override
			public void limpaComponente() {
			}
		};
		lblAa85placa = new Label() {
			@Override
			public void limpaComponente() {
			}
		};
		pnlPedidos = new Panel();
		label2 = new Label();
		txtNumPedido = new TextFieldInteger();
		scrollPane2 = new ScrollPane();
		sprPedidos = new Spread();
		pnlItens = new Panel();
		scrollPane3 = new ScrollPane();
		sprItens = new Spread();
		pnlUnidades = new Panel();
		label3 = new Label();
		txtCodBarSam = new TextFieldString();
		lblBc02statEntrada = new Label();
		nvgStatus = new TextFieldNavegacao();
		labelBc02localEntrada = new Label();
		nvgLocal = new TextFieldNavegacao();
		scrollPane4 = new ScrollPane();
		sprUnidades = new Spread();
		label4 = new Label();
		txtTotalUnidades = new TextFieldDecimal();
		btnFixar = new Button();
		label5 = new Label();
		txtQtdeEtiquetas = new TextFieldInteger();
		label8 = new Label();
		txtVolumes = new TextFieldInteger();

		// ======== this ========
		Container container = getContentPane();
		// With a null layout every component is placed with setBounds, and the preferred-size
		// blocks below derive each container's size from those bounds because no layout manager
		// does it.
		container.setLayout(null);

		// ======== scrollPane1 ========
		{

			// ---- lstLotes ----
			lstLotes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Routes list selection to lstLotesValueChanged, which reloads data only after the
			// adjustment has finished.
			lstLotes.addListSelectionListener(new ListSelectionListener() {
				@Override
				public void valueChanged(ListSelectionEvent e) {
					lstLotesValueChanged(e);
				}
			});
			scrollPane1.setViewportView(lstLotes);
		}
		container.add(scrollPane1);
		scrollPane1.setBounds(2, 6, 143, 474);

		// ---- btnCapa ----
		btnCapa.setText("1-Capa do Lote");
		btnCapa.setMnemonic('1');
		btnCapa.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCapaActionPerformed(e);
			}
		});
		container.add(btnCapa);
		btnCapa.setBounds(2, 484, 143, 26);

		// ---- btnAlterar ----
		btnAlterar.setText("2-Alterar");
		btnAlterar.setMnemonic('2');
		btnAlterar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAlterarActionPerformed(e);
			}
		});
		container.add(btnAlterar);
		btnAlterar.setBounds(2, 514, 143, 26);

		// ---- btnGravar ----
		btnGravar.setText("3-Gravar");
		btnGravar.setMnemonic('3');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		container.add(btnGravar);
		btnGravar.setBounds(2, 544, 143, 26);

		// ---- btnCancelar ----
		btnCancelar.setText("4-Cancelar");
		btnCancelar.setMnemonic('4');
		btnCancelar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed(e);
			}
		});
		container.add(btnCancelar);
		btnCancelar.setBounds(2, 573, 143, 26);

		// ======== pnlIdentificacao ========
		{
			pnlIdentificacao.setBorder(new TitledBorder(null, "Capa do Lote", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			// The header panel is disabled here and atualizaTela keeps it disabled in both modes,
			// so header values are only displayed on this screen; they are changed through the
			// dialog opened by btnCapa.
			pnlIdentificacao.setEnabled(false);
			pnlIdentificacao.setLayout(null);

			// ---- lblEa10lote ----
			lblEa10lote.setText("Nome");
			pnlIdentificacao.add(lblEa10lote);
			lblEa10lote.setBounds(7, 23, 27, 14);

			// ---- txtEa10lote ----
			txtEa10lote.setMaxLength(20);
			pnlIdentificacao.add(txtEa10lote);
			txtEa10lote.setBounds(36, 16, 148, 21);

			// ---- lblEa10data ----
			lblEa10data.setText("Data");
			pnlIdentificacao.add(lblEa10data);
			lblEa10data.setBounds(197, 23, 23, 14);
			pnlIdentificacao.add(txtEa10data);
			txtEa10data.setBounds(222, 16, 100, 21);

			// ---- nvgEa10tipo ----
			nvgEa10tipo.setMaxLength(5);
			pnlIdentificacao.add(nvgEa10tipo);
			nvgEa10tipo.setBounds(361, 17, 64, 20);

			// ---- labelDa02tipo ----
			labelDa02tipo.setText("Tipo");
			pnlIdentificacao.add(labelDa02tipo);
			labelDa02tipo.setBounds(336, 23, 23, 14);

			// ---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlIdentificacao.add(lblAb15nome);
			lblAb15nome.setBounds(427, 17, 190, 20);

			// ======== pnlControleEa10transp ========
			{
				pnlControleEa10transp.setBorder(new TitledBorder(null, "Dados de Transporte", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleEa10transp.setLayout(null);

				// ---- lblEa10motorista ----
				lblEa10motorista.setText("Nome do motorista");
				pnlControleEa10transp.add(lblEa10motorista);
				lblEa10motorista.setBounds(6, 54, 90, 14);

				// ---- txtEa10motorista ----
				txtEa10motorista.setMaxLength(50);
				pnlControleEa10transp.add(txtEa10motorista);
				txtEa10motorista.setBounds(6, 69, 219, 21);

				// ---- lblEa10cpfmot ----
				lblEa10cpfmot.setText("CPF do motorista");
				pnlControleEa10transp.add(lblEa10cpfmot);
				lblEa10cpfmot.setBounds(228, 54, 90, 14);

				// ---- txtEa10cpfmot ----
				txtEa10cpfmot.setMaxLength(18);
				pnlControleEa10transp.add(txtEa10cpfmot);
				txtEa10cpfmot.setBounds(228, 69, 134, 21);

				// ---- nvgEa10transp ----
				nvgEa10transp.setMaxLength(10);
				pnlControleEa10transp.add(nvgEa10transp);
				nvgEa10transp.setBounds(6, 32, 101, 20);

				// ---- lblAa80naTransp ----
				lblAa80naTransp.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleEa10transp.add(lblAa80naTransp);
				lblAa80naTransp.setBounds(109, 32, 167, 20);

				// ---- label1 ----
				label1.setText("Transportadora");
				pnlControleEa10transp.add(label1);
				label1.setBounds(new Rectangle(new Point(7, 16), label1.getPreferredSize()));

				// ---- lblEa10modfrete ----
				lblEa10modfrete.setText("Modalidade do frete");
				pnlControleEa10transp.add(lblEa10modfrete);
				lblEa10modfrete.setBounds(279, 16, 96, 14);
				pnlControleEa10transp.add(cmbEa10modfrete);
				cmbEa10modfrete.setBounds(279, 31, 238, cmbEa10modfrete.getPreferredSize().height);

				// ---- label6 ----
				label6.setText("Ve\u00edculo");
				pnlControleEa10transp.add(label6);
				label6.setBounds(366, 54, 75, 14);

				// ---- nvgAa85codigo ----
				nvgAa85codigo.setMaxLength(10);
				pnlControleEa10transp.add(nvgAa85codigo);
				nvgAa85codigo.setBounds(365, 70, 79, 20);

				// ---- lblAa85nome ----
				lblAa85nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleEa10transp.add(lblAa85nome);
				lblAa85nome.setBounds(447, 70, 161, 20);

				// ---- label7 ----
				label7.setText("Placa");
				pnlControleEa10transp.add(label7);
				label7.setBounds(520, 15, 25, 14);

				// ---- lblAa85ufplaca ----
				lblAa85ufplaca.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleEa10transp.add(lblAa85ufplaca);
				lblAa85ufplaca.setBounds(521, 32, 22, 20);

				// ---- lblAa85placa ----
				lblAa85placa.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleEa10transp.add(lblAa85placa);
				lblAa85placa.setBounds(547, 32, 61, 20);

				{ // compute preferred size
					// Preferred size is the farthest right and bottom edge of any child plus the
					// right and bottom insets. Here lblAa85placa at x=547 with width 61 reaches
					// 608, as does lblAa85nome at 447+161, so the width becomes 608 plus the right
					// inset.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlControleEa10transp.getComponentCount(); i++) {
						Rectangle bounds = pnlControleEa10transp.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleEa10transp.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleEa10transp.setMinimumSize(preferredSize);
					pnlControleEa10transp.setPreferredSize(preferredSize);
				}
			}
			pnlIdentificacao.add(pnlControleEa10transp);
			pnlControleEa10transp.setBounds(4, 42, 615, 96);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlIdentificacao.getComponentCount(); i++) {
					Rectangle bounds = pnlIdentificacao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlIdentificacao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlIdentificacao.setMinimumSize(preferredSize);
				pnlIdentificacao.setPreferredSize(preferredSize);
			}
		}
		container.add(pnlIdentificacao);
		pnlIdentificacao.setBounds(149, 0, 623, 142);

		// ======== pnlPedidos ========
		{
			pnlPedidos.setBorder(new TitledBorder(null, "Pedidos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlPedidos.setLayout(null);

			// ---- label2 ----
			label2.setText("N\u00famero");
			pnlPedidos.add(label2);
			label2.setBounds(new Rectangle(new Point(10, 20), label2.getPreferredSize()));

			// ---- txtNumPedido ----
			txtNumPedido.setMaxValue(999999999L);
			txtNumPedido.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtNumPedidoFocusLost(e);
				}
			});
			pnlPedidos.add(txtNumPedido);
			txtNumPedido.setBounds(78, 13, 72, txtNumPedido.getPreferredSize().height);

			// ---- sprPedidos ----
			sprPedidos.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprPedidosMouseClicked(e);
				}
			});
			scrollPane2.setViewportView(sprPedidos);
		}
		pnlPedidos.add(scrollPane2);
		scrollPane2.setBounds(8, 38, 607, 106);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlPedidos.getComponentCount(); i++) {
				Rectangle bounds = pnlPedidos.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlPedidos.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlPedidos.setMinimumSize(preferredSize);
			pnlPedidos.setPreferredSize(preferredSize);
		}
		container.add(pnlPedidos);
		pnlPedidos.setBounds(149, 141, 623, 151);

		// ======== pnlItens ========
		{
			pnlItens.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(
					"Tahoma", Font.BOLD, 11)));
			pnlItens.setLayout(null);

			// ---- sprItens ----
			sprItens.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprItensMouseClicked(e);
				}
			});
			scrollPane3.setViewportView(sprItens);
		}
		pnlItens.add(scrollPane3);
		scrollPane3.setBounds(8, 15, 825, 114);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlItens.getComponentCount(); i++) {
				Rectangle bounds = pnlItens.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlItens.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlItens.setMinimumSize(preferredSize);
			pnlItens.setPreferredSize(preferredSize);
		}
		container.add(pnlItens);
		pnlItens.setBounds(149, 292, 842, 136);

		// ======== pnlUnidades ========
		{
			pnlUnidades.setBorder(new TitledBorder(null, "Unidades", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlUnidades.setLayout(null);

			// ---- label3 ----
			label3.setText("C\u00f3d. Bar. Sam");
			pnlUnidades.add(label3);
			label3.setBounds(new Rectangle(new Point(146, 19), label3.getPreferredSize()));

			// ---- txtCodBarSam ----
			txtCodBarSam.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtCodBarSamFocusLost(e);
				}
			});
			pnlUnidades.add(txtCodBarSam);
			txtCodBarSam.setBounds(218, 12, 268, txtCodBarSam.getPreferredSize().height);

			// ---- lblBc02statEntrada ----
			lblBc02statEntrada.setText("Status");
			pnlUnidades.add(lblBc02statEntrada);
			lblBc02statEntrada.setBounds(492, 19, 33, 14);

			// ---- nvgStatus ----
			nvgStatus.setMaxLength(15);
			pnlUnidades.add(nvgStatus);
			nvgStatus.setBounds(526, 12, 136, 21);

			// ---- labelBc02localEntrada ----
			labelBc02localEntrada.setText("Local");
			pnlUnidades.add(labelBc02localEntrada);
			labelBc02localEntrada.setBounds(668, 21, 27, 12);

			// ---- nvgLocal ----
			nvgLocal.setMaxLength(15);
			pnlUnidades.add(nvgLocal);
			nvgLocal.setBounds(697, 12, 136, 21);

			// ======== scrollPane4 ========
			{

				// ---- sprUnidades ----
				scrollPane4.setViewportView(sprUnidades);
			}
			pnlUnidades.add(scrollPane4);
			scrollPane4.setBounds(8, 39, 826, 117);

			// ---- label4 ----
			label4.setText("Total");
			pnlUnidades.add(label4);
			label4.setBounds(new Rectangle(new Point(304, 169), label4.getPreferredSize()));

			// ---- txtTotalUnidades ----
			txtTotalUnidades.setMaxCasasDecimais(6);
			// Read-only. The Quantidade focus listener, the units row-delete listener,
			// mostrarUnidades and each barcode read recalculate it.
			txtTotalUnidades.setEditable(false);
			pnlUnidades.add(txtTotalUnidades);
			txtTotalUnidades.setBounds(337, 162, 166, txtTotalUnidades.getPreferredSize().height);

			// ---- btnFixar ----
			btnFixar.setText("Fixar");
			btnFixar.setMnemonic('F');
			btnFixar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnFixarActionPerformed(e);
				}
			});
			pnlUnidades.add(btnFixar);
			btnFixar.setBounds(639, 160, 195, 25);

			// ---- label5 ----
			label5.setText("Qtde. Etiquetas");
			pnlUnidades.add(label5);
			label5.setBounds(7, 19, 76, 14);

			// ---- txtQtdeEtiquetas ----
			txtQtdeEtiquetas.setMinValue(1L);
			txtQtdeEtiquetas.setText("0000001");
			pnlUnidades.add(txtQtdeEtiquetas);
			txtQtdeEtiquetas.setBounds(86, 12, 55, 21);

			// ---- label8 ----
			label8.setText("Volumes");
			pnlUnidades.add(label8);
			label8.setBounds(new Rectangle(new Point(12, 167), label8.getPreferredSize()));

			// ---- txtVolumes ----
			txtVolumes.setEditable(false);
			pnlUnidades.add(txtVolumes);
			txtVolumes.setBounds(59, 162, 57, txtVolumes.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlUnidades.getComponentCount(); i++) {
					Rectangle bounds = pnlUnidades.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlUnidades.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlUnidades.setMinimumSize(preferredSize);
				pnlUnidades.setPreferredSize(preferredSize);
			}
		}
		container.add(pnlUnidades);
		pnlUnidades.setBounds(149, 430, 842, 192);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < container.getComponentCount(); i++) {
				Rectangle bounds = container.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = container.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			container.setMinimumSize(preferredSize);
			container.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());

		/* Daos */
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ea10Dao = RootDAO.factory.getEa10DAO();
		ea101Dao = RootDAO.factory.getEa101DAO();
		cb06Dao = RootDAO.factory.getCb06DAO();
		cb061Dao = RootDAO.factory.getCb061DAO();
		cb0611Dao = RootDAO.factory.getCb0611DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ea0114Dao = RootDAO.factory.getEa0114DAO();
		ab50Dao = RootDAO.factory.getAb50DAO();
		bc03Dao = RootDAO.factory.getBc03DAO();
		bc06Dao = RootDAO.factory.getBc06DAO();

		/* BO's */
		ea01bo = ProcessoMultitec.factory.getEa01BO();
		sceBo = ProcessoMultitec.factory.getSCEBO();

		/* Controles de navegação */
		/* Controles de navegaçãoo da capa do lote */
		controleEa10tipo = new ControleDeNavegacao(Ab15.class);
		// Each ControleDeNavegacao binds a code field and its description labels to one entity
		// class by property name. atualizaCabecalhoLote fills these header controls by id through
		// setObjetoIdTextFieldNavegacao.
		controleEa10tipo.adicionaComponente(nvgEa10tipo, "ab15codigo");
		controleEa10tipo.adicionaComponente(lblAb15nome, "ab15nome");

		controleEa10veiculo1 = new ControleDeNavegacao(Aa85.class);
		controleEa10veiculo1.adicionaComponente(nvgAa85codigo, "aa85codigo");
		controleEa10veiculo1.adicionaComponente(lblAa85nome, "aa85nome");
		controleEa10veiculo1.adicionaComponente(lblAa85ufplaca, "aa85ufplaca");
		controleEa10veiculo1.adicionaComponente(lblAa85placa, "aa85placa");

		// Carrier lookup is limited to Ab80 rows with ab80trans = 1, followed by the standard
		// where clause for this window's client/server id. The Integer argument is not used;
		// getIdClientServer() is used instead.
		controleEa10transp = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				Long clientServer = SRF1510.this.getIdClientServer();
				return ParametrosWhere.createWhere("ab80trans = 1 "+ RootDAO.getWherePadrao("AND", Ab80.class, clientServer));
			}
		};
		controleEa10transp.adicionaComponente(nvgEa10transp, "ab80codigo");
		controleEa10transp.adicionaComponente(lblAa80naTransp, "aa80na");

		/* Controles de navegaçãoo do pedido de venda/item */
		controleLocal = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				Long clientServer = SRF1510.this.getIdClientServer();
				return ParametrosWhere.createWhere("ab19grupo = 10 "+ RootDAO.getWherePadrao("And", Ab19.class, clientServer));
			}
		};
		controleLocal.adicionaComponente(nvgLocal, "ab19codigo");
		controleStatus = new ControleDeNavegacao(Ab54.class);
		controleStatus.adicionaComponente(nvgStatus, "ab54codigo");

		/* Formata spread de pedidos */
		sprPedidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
		sprPedidos.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString(10).setNome("Entidade").setLarguraTexto(9).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setLarguraTexto(18).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaObject().setNome("ea01").setEditavel(false).setVisivel(false));
		sprPedidos.adicionaColuna(new ColunaObject().setNome("cb06id").setEditavel(false).setVisivel(false));
		sprPedidos.adicionaColuna(new ColunaObject().setNome("mapItens").setEditavel(false).setVisivel(false));

		sprPedidos.setPermiteInclusao(false);
		sprPedidos.setPermiteExclusao(true);
		sprPedidos.configuraSpread();
		// Deleting an order row clears the dependent grids and the total. The order leaves with
		// its row, so it is absent from the MultiMap built by the next save.
		sprPedidos.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowDeleted() {
				sprItens.apagarSpread();
				sprUnidades.apagarSpread();
				txtTotalUnidades.setValor(0);
			}
		});

		/* Formata spread de itens do pedido */
		sprItens.adicionaColuna(new ColunaString().setNome("MPS").setLarguraTexto(3).setEditavel(false));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setLarguraTexto(15).setEditavel(false));
		sprItens.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
		sprItens.adicionaColuna(new ColunaString().setNome("UMV").setLarguraTexto(6).setEditavel(false));
		sprItens.adicionaColuna(new ColunaData().setNome("Entrega").setLarguraTexto(12).setEditavel(false));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome("Saldo Pedido").setLarguraTexto(15).setEditavel(false));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999))
				.setNome("Qtde a Faturar").setLarguraTexto(15).setEditavel(false));
		sprItens.adicionaColuna(new ColunaObject().setNome("ea011").setEditavel(false).setVisivel(false));
		sprItens.adicionaColuna(new ColunaObject().setNome("cb0611s").setEditavel(false).setVisivel(false));

		sprItens.setPermiteInclusao(false);
		sprItens.setPermiteExclusao(false);
		sprItens.configuraSpread();

		// Fires when the Quantidade cell editor loses focus and sums the whole column again, so
		// hand-edited quantities reach the total. txtVolumes is not touched because the row count
		// does not change.
		SpreadColumnFocusAdapter spreadColumnFocusListener = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					Decimal total = new Decimal(0);
					for (int i = 0; i < sprUnidades.getRowCount(); i++)
						total = total.sum(sprUnidades.getValorDecimal(i, "Quantidade"));

					txtTotalUnidades.setValor(total);
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao sair o foco da coluna da spread.");
				}

			}
		};

		/* Formata spread de unidades do pedido */
		sprUnidades.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprUnidades.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false).setLarguraTexto(15));
		sprUnidades.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Quantidade")
				.setLarguraTexto(12).addFocusListener(spreadColumnFocusListener));
		sprUnidades.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Status").setLarguraTexto(15));
		sprUnidades.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local").setLarguraTexto(15));
		sprUnidades.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(9).setEditavel(false));
		sprUnidades.adicionaColuna(new ColunaHora().setNome("Hora").setLarguraTexto(5).setEditavel(false));
		sprUnidades.adicionaColuna(new ColunaString().setNome("codBarSam").setEditavel(false).setVisivel(false));
		sprUnidades.adicionaColuna(new ColunaObject().setNome("cb0611").setEditavel(false).setVisivel(false));

		sprUnidades.setPermiteInclusao(false);
		sprUnidades.setPermiteExclusao(true);
		sprUnidades.configuraSpread();
		controleBc02stat = new ControleDeNavegacao(Ab54.class);
		// Binds the Status column of sprUnidades to Ab54 lookups by ab54codigo, so
		// setObjetoIdSpread and getObjetoInSpread work by row index.
		controleBc02stat.adicionaComponente(sprUnidades, "ab54codigo", "Status", true);
		controleBc02local = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
				Long clientServer = SRF1510.this.getIdClientServer();
				return ParametrosWhere.createWhere("ab19grupo = 10 "+ RootDAO.getWherePadrao("And", Ab19.class, clientServer));
			}
		};
		controleBc02local.adicionaComponente(sprUnidades, "ab19codigo", "Local", true);
		// Deleting a unit row recomputes both the total and the count from the remaining rows. For
		// rows of 2, 3 and 5, deleting the 2 leaves total 8 and volumes 2.
		sprUnidades.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowDeleted() {
				// atualizar total da spread
				Decimal total = new Decimal(0);
				int count = 0;
				for (int i = 0; i < sprUnidades.getRowCount(); i++) {
					total = total.sum(sprUnidades.getValorDecimal(i, "Quantidade"));
					count++;
				}
				txtTotalUnidades.setValor(total);
				txtVolumes.setValor(count);
			}
		});

		/* Configura lista de lotes/romaneio - Pintar cor dos lotes bloqueados para alteração */
		lstLotes.setFocusable(false);
		// List items carry a <red> or <blue> prefix added in exibeLotes. The renderer strips it
		// and paints the text red or blue, and it does so after the selection colours are applied,
		// so the colour also shows on the selected row. A new JLabel is built for each cell paint.
		lstLotes.setCellRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList list, Object obj, int indice, boolean selecionado, boolean foco) {

				// "<red>" - representa que o lote NÃO PODE ser alterado pois "há pedidos em lote que foram totalmente faturados",
				// "<blue>" - representa que o lote PODE ser alterado pois "alguns pedidos em lote foram faturados (parcialmente faturados)".
				boolean podeAlterarAlguns = false;
				boolean podeAlterarNenhuns = false;

				// The item's display text. Text with neither marker keeps the look-and-feel list
				// colours.
				String str = obj.toString();
				if (str.contains("<red>")) {
					podeAlterarAlguns = true;
					str = str.replace("<red>", "");
				} else if (str.contains("<blue>")) {
					podeAlterarNenhuns = true;
					str = str.replace("<blue>", "");
				}

				JLabel jlabel = new JLabel(str);
				jlabel.setOpaque(true);

				if (selecionado) {
					jlabel.setBackground(UIManager.getColor("List.selectionBackground"));
					jlabel.setForeground(UIManager.getColor("List.selectionForeground"));
				} else {
					jlabel.setBackground(UIManager.getColor("List.background"));
					jlabel.setForeground(UIManager.getColor("List.foreground"));
				}

				if (podeAlterarAlguns) {
					jlabel.setForeground(Color.red);
				} else if (podeAlterarNenhuns) {
					jlabel.setForeground(Color.blue);
				}
				return jlabel;
			}
		});

		/* Demais definições */
		super.setComponenteFocoInicial(lstLotes);
		super.setFocusOrder(lstLotes, btnCapa, btnAlterar, btnGravar, btnCancelar, txtNumPedido, txtQtdeEtiquetas, txtCodBarSam,
				nvgStatus, nvgLocal, btnFixar);
	}

	// *********************************************** DEFINIÇÃO DAS AÇÕES **********************************************

	@Override
	protected void windowLoad() {
		// The modality legend named ea10modfrete is loaded into the combo once per window, and
		// atualizaCabecalhoLote later picks an entry from it by leading text.
		pnlIdentificacao.setHabilitado(false);
		cmbEa10modfrete.addItens(aa131Dao.findLegendaByNome("ea10modfrete"));
		// When the SCE parameter DATAATULCTOS has a date, the screen is closed and loading stops
		// there.
		if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null) {
			Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
			dispose();
			return;
		}
		// Each parameter is read once when the window opens, and the first two values are
		// dereferenced directly, so CAMPOQTDEFAT and PEDIDOLOTE must have values.
		campoQtdeFat = ab01Dao.findOneDecimalByCcp("CAMPOQTDEFAT", "CAS").intValue();
		// Any value above zero enables the flag; 1 turns it on, while 0 or a negative value leaves
		// it off.
		pedidoLote = ab01Dao.findOneDecimalByCcp("PEDIDOLOTE", "SRF").compareTo(0.) > 0;
		romVarUnid = ab01Dao.findOneDecimalByCcp("ROMVARUNID", "SCV");
		// Selecting index 0 fires the list listener, which loads that lot's orders. With no lots,
		// no selection is made and no lot data is loaded.
		exibeLotes();
		if (lstLotes.getModel().getSize() > 0)
			lstLotes.setSelectedIndex(0);
	}

	/**
	 * Switches between browse mode (true) and edit mode (false). Browse mode enables the list plus
	 * Capa and Alterar, with read-only grids and no deletes. Edit mode locks those and enables
	 * Gravar, Cancelar, order entry, order deletion and the units panel. Within this class only
	 * lstLotesValueChanged calls browse mode, and selection, Cancelar, a successful Gravar and
	 * Capa all reach it.
	 */
	private void atualizaTela(boolean telaInicial) {
		if (telaInicial) {
			lstLotes.setHabilitado(true);
			btnCapa.setHabilitado(true);
			// Alterar needs at least one lot in the list; btnAlterarActionPerformed also returns
			// when no lot is loaded.
			btnAlterar.setHabilitado(lstLotes.getModel().getSize() > 0);
			btnGravar.setHabilitado(false);
			btnCancelar.setHabilitado(false);
			pnlIdentificacao.setHabilitado(false);

			txtNumPedido.setHabilitado(false);
			sprPedidos.setHabilitado(true);
			sprPedidos.setDisableAllCells(true);
			sprPedidos.setPermiteExclusao(false);
			sprPedidos.setPermiteInclusao(false);
			sprItens.setHabilitado(true);
			sprItens.setDisableAllCells(true);
			sprItens.setPermiteExclusao(false);
			sprItens.setPermiteInclusao(false);
			pnlUnidades.setHabilitado(false);
		} else {
			lstLotes.setHabilitado(false);
			btnCapa.setHabilitado(false);
			btnAlterar.setHabilitado(false);
			btnGravar.setHabilitado(true);
			btnCancelar.setHabilitado(true);
			pnlIdentificacao.setHabilitado(false);

			txtNumPedido.setHabilitado(true);
			sprPedidos.setHabilitado(true);
			sprPedidos.setDisableAllCells(false);
			sprPedidos.setPermiteExclusao(true);
			sprPedidos.setPermiteInclusao(false);
			sprItens.setHabilitado(true);
			sprItens.setDisableAllCells(false);
			sprItens.setPermiteExclusao(false);
			sprItens.setPermiteInclusao(false);
			pnlUnidades.setHabilitado(true);
			// Each entry into edit mode resets the label count to 1.
			txtQtdeEtiquetas.setValor(1);
		}
	}

	/**
	 * Rebuilds the lot list from ea10Dao.findByEmpresa. Unmarked lots come first, then <blue>
	 * ones, then <red> ones, each group kept in query order. lote and idsRomaneios are cleared
	 * because the previous selection no longer exists. Any failure is rethrown as
	 * MultitecRuntimeException, and the cursor is restored either way.
	 */
	private void exibeLotes() {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {

			// Limpar dados.
			lote = null;
			idsRomaneios = null;

			limparCampos();
			lstLotes.removeAll();

			ListResultSet rsLotes = ea10Dao.findByEmpresa();

			// Three buckets, each with columns id and lote. Listing them one after another below
			// fixes the display order.
			MultiMap lotesNaoBloqueados = new MultiMap("id, lote");
			MultiMap lotesPedidosBloqueados = new MultiMap("id, lote");
			MultiMap lotesPedidosBloqueadosEComecouFaturamento = new MultiMap("id, lote");

			if (rsLotes != null && rsLotes.size() > 0) {
				for (int i = 0; i < rsLotes.size(); i++) {
					Long id = rsLotes.getLong(i, "ea10id");
					String descricao = rsLotes.getString(i, "ea10lote");
					/*
					 * 0 - OK - tipo atualizar na MultiMap "lotesNaoBloqueados"
					 * 1 - Azul - tipo atualizar na MultiMap "lotesPedidosBloqueados"
					 * 2 - Vermelho - tipo atualizar na MultiMap "lotesPedidosBloqueadosEComecouFaturamento"
					 */
					Integer cor = 0;

					/* Vermelho */
					boolean existefaturado = ea101Dao.jaExistePedidoFaturado(id, 2);
					// Status 2 is tested first and decides the colour, so a lot matching both 2
					// and 1 is red. The second query, with 1, runs only when the first finds
					// nothing, so each lot costs one or two queries.
					if (existefaturado) {
						descricao = "<red>" + descricao;
						cor = 2;
					} else {
						/* Azul */
						existefaturado = ea101Dao.jaExistePedidoFaturado(id, 1);
						if (existefaturado) {
							descricao = "<blue>" + descricao;
							cor = 1;
						}
					}

					// cor only picks the bucket. The renderer colours the item from the marker
					// already prepended to descricao.
					if (cor == 0) {
						comporMapLote(lotesNaoBloqueados, id, descricao);
					} else if (cor == 1) {
						comporMapLote(lotesPedidosBloqueados, id, descricao);
					} else {
						comporMapLote(lotesPedidosBloqueadosEComecouFaturamento, id, descricao);
					}
				}
			}
			listarMapLote(lotesNaoBloqueados);
			listarMapLote(lotesPedidosBloqueados);
			listarMapLote(lotesPedidosBloqueadosEComecouFaturamento);
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao carregar lista de lotes.", e);
		} finally {
			setCursor(Cursor.getDefaultCursor());
		}
	}

	/**
	 * Appends rows in insertion order, storing each lot id as the item's key;
	 * lstLotes.getSelectedId later returns that key.
	 */
	private void listarMapLote(MultiMap lotesAlteracao) {
		for (int i = 0; i < lotesAlteracao.size(); i++) {
			Long id = lotesAlteracao.getValorLong(i, "id");
			String descricao = lotesAlteracao.getValorString(i, "lote");
			lstLotes.addItem(descricao, id);
		}
	}

	/**
	 * The row index is read before addRow, so the new row lands at the old size. A map holding 2
	 * rows writes into index 2.
	 */
	private void comporMapLote(MultiMap lotesAlteracao, Long id, String descricao) {
		int i = lotesAlteracao.size();
		lotesAlteracao.addRow();
		lotesAlteracao.setValueAt(id, i, "id");
		lotesAlteracao.setValueAt(descricao, i, "lote");
	}

	/**
	 * Reloads the selected lot and rebuilds sprPedidos. Orders are sorted by ea101seq, each
	 * order's romaneio id is looked up, and each row gets a map of items keyed by sequence with
	 * the lot's quantity and any stored units. Passing null forces a reload, since null passes the
	 * adjusting check; Capa, Gravar and Cancelar do this. The method always ends in browse mode,
	 * and errors are shown rather than thrown.
	 */
	private void lstLotesValueChanged(ListSelectionEvent e) {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {

			// Limpar dados.
			lote = null;
			idsRomaneios = null;

			if (e == null || !e.getValueIsAdjusting()) {
				if (lstLotes.getModel().getSize() > 0)
					lote = ea10Dao.findById((Long) lstLotes.getSelectedId());

				if (lote != null) {
					// Orders are sorted by ea101seq. A TreeSet treats entries with equal seq as
					// one, so only one order per sequence value is shown.
					TreeSet<Ea101> pedidos = new TreeSet<Ea101>(new Comparator<Ea101>() {
						@Override
						public int compare(Ea101 obj1, Ea101 obj2) {
							return obj1.getEa101seq().compareTo(obj2.getEa101seq());
						}
					});
					pedidos.addAll(lote.getEa101s());
					txtNumPedido.setValor(0);
					sprPedidos.apagarSpread();
					sprItens.apagarSpread();
					sprUnidades.apagarSpread();
					txtTotalUnidades.setValor(new Decimal(0));
					txtVolumes.setValor(0);
					int i = 0;
					for (Ea101 ea101 : pedidos) { // Pedido de venda
						Ea01 ea01 = ea101.getEa01();
						// Looks up a romaneio for this order within this lot. When it is null, the
						// row's cb06id stays empty and nothing is added to idsRomaneios.
						Long idRomaneio = cb06Dao.findIdByIdPedidoANDINLote(ea01.getEa01id(), lote.getEa10id());
						if (idRomaneio != null) {
							if (idsRomaneios == null) {
								idsRomaneios = new ArrayList<Long>();
							}
							idsRomaneios.add(idRomaneio);
						}
						// The four visible columns are filled the same way in
						// txtNumPedidoFocusLost when an order is added by number.
						sprPedidos.addRow();
						sprPedidos.setValueAt(ea01.getEa01num(), i, "Número");
						sprPedidos.setValueAt(ea01.getEa01dtemis(), i, "Emissão");
						sprPedidos.setValueAt(ea01.getAb80ByEa01ent().getAb80codigo(), i, "Entidade");
						sprPedidos.setValueAt(ea01.getAb80ByEa01ent().getAa80().getAa80na(), i, "Nome Entidade");
						sprPedidos.setValueAt(ea01, i, "ea01");
						sprPedidos.setValueAt(idRomaneio, i, "cb06id");

						// Key is the item's ea011seq. Columns are ea011 for the item, qtde for the
						// quantity recorded for it in this lot, and cb0611s for its units or null.
						MultiKeyMap mapItensPedido = new MultiKeyMap("ea011, qtde, cb0611s");
						if ((ea101.getEa1011s() != null) && ea101.getEa1011s().size() > 0) {
							TreeSet<Ea1011> itensPedido = new TreeSet<Ea1011>(new Comparator<Ea1011>() {
								@Override
								public int compare(Ea1011 obj1, Ea1011 obj2) {
									return obj1.getEa011().getEa011seq().compareTo(obj2.getEa011().getEa011seq());
								}
							});
							itensPedido.addAll(ea101.getEa1011s());
							for (Ea1011 item : itensPedido) { // Pedido de venda / itens
								Ea011 ea011 = item.getEa011();
								Decimal qtdeItem = item.getEa1011qt();
								Integer seqItem = ea011.getEa011seq();
								List<Cb0611> listCb0611 = null;
								// Units are loaded only when the order has a romaneio and that
								// romaneio has an item for this order item. Otherwise cb0611s
								// stays null and mostrarUnidades shows an empty grid.
								if (idRomaneio != null) {
									Long idCb061 = cb061Dao.findIdItemRomaneioByIdItemDocANDIdRomaneio(ea011.getEa011id(), idRomaneio);
									if (idCb061 != null) {
										listCb0611 = cb0611Dao.findListUnidadesByIdItemRomaneio(idCb061);
									}
								}
								mapItensPedido.put(seqItem, "ea011", ea011);
								mapItensPedido.put(seqItem, "qtde", qtdeItem);
								mapItensPedido.put(seqItem, "cb0611s", listCb0611);
							}
						}
						sprPedidos.setValueAt(mapItensPedido, i, "mapItens");
						i++;
					}
					// Selecting row 0 from code produces no mouse event, so mostrarItens is called
					// directly to fill the items grid.
					if (sprPedidos.getRowCount() > 0) {
						sprPedidos.setRowSelectionInterval(0, 0);
						mostrarItens();
					}
				} else {
					limparCampos();
				}
				// Runs after both branches. It reads the lot by id again and replaces the object
				// loaded above.
				atualizaCabecalhoLote();
			}
			atualizaTela(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao visualizar lotes.");
		} finally {
			setCursor(Cursor.getDefaultCursor());
		}
	}

	/**
	 * Rebuilds sprItens from the selected order's mapItens, then shows the first item's units. The
	 * grids are cleared before the guards, so with no selected order or an empty map both grids
	 * end up empty. Qtde a Faturar is the map's qtde, while Saldo Pedido comes from the business
	 * object.
	 */
	private void mostrarItens() {
		try {

			sprItens.apagarSpread();
			sprUnidades.apagarSpread();
			txtTotalUnidades.setValor(new Decimal(0));

			if (sprPedidos.getRowCount() <= 0) {
				return;
			}
			if (sprPedidos.getSelectedRow() < 0) {
				return;
			}
			int indice = sprPedidos.getSelectedRow();
			MultiKeyMap mapItensPedido = (MultiKeyMap) sprPedidos.getValueAt(indice, "mapItens");

			if (mapItensPedido == null || mapItensPedido.size() == 0) {
				return;
			}

			// Ordena os itens/os itens/unidades sempre pela menor seq.
			TreeSet<Object> setEa011 = new TreeSet<Object>(new Comparator<Object>() {
				@Override
				public int compare(Object obj1, Object obj2) {
					return ((Integer) obj1).compareTo((Integer) obj2);
				}
			});
			setEa011.addAll(mapItensPedido.keySet());

			int i = 0;
			Ea011 ea011;
			Decimal qtdeItem;
			List<Cb0611> cb0611s;
			Decimal saldoPedido;
			for (Object seqItem : setEa011) {
				ea011 = (Ea011) mapItensPedido.getValueAt(seqItem, "ea011");
				qtdeItem = mapItensPedido.getValorDecimal(seqItem, "qtde");
				cb0611s = (List<Cb0611>) mapItensPedido.getValueAt(seqItem, "cb0611s");
				sprItens.addRow();
				// ab50mps 0 shows M, 1 shows P, and any other value shows S.
				sprItens.setValueAt((ea011.getAb50().getAb50mps().equals(0) ? "M" : ea011.getAb50().getAb50mps().equals(1) ? "P"
						: "S"), i, "MPS");
				sprItens.setValueAt(ea011.getAb50().getAb50codigo(), i, "Código");
				sprItens.setValueAt(ea011.getAb50().getAa50().getAa50descr(), i, "Descrição");
				sprItens.setValueAt(ea011.getEa011umv(), i, "UMV");
				sprItens.setValueAt(ea011.getEa011dtentrega(), i, "Entrega");
				// The balance is fetched from Ea01BO with campoQtdeFat each time items are shown,
				// one call per item.
				saldoPedido = ea01bo.obterSaldoDoItem(ea011.getEa011id(), campoQtdeFat);
				sprItens.setValueAt(saldoPedido, i, "Saldo Pedido");
				sprItens.setValueAt(qtdeItem, i, "Qtde a Faturar");
				sprItens.setValueAt(cb0611s, i, "cb0611s");
				sprItens.setValueAt(ea011, i, "ea011");
				i++;
			}
			if (sprItens.getRowCount() > 0) {
				sprItens.setRowSelectionInterval(0, 0);
				mostrarUnidades();
			}
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao mostrar itens.", e);
		}
	}

	/**
	 * mostrarItens wraps its errors in MultitecRuntimeException. They are shown here instead of
	 * reaching the event thread.
	 */
	private void sprPedidosMouseClicked(MouseEvent e) {
		try {
			mostrarItens();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar itens.");
		}
	}

	/**
	 * Shows the units stored in the selected item's cb0611s list. Status and location are restored
	 * by id through the spread controllers, and codBarSam is blank because these units were not
	 * scanned now. Total and volume count come from the same loop: units of 2.5 and 1.5 give total
	 * 4 and 2 volumes. With no selected item or no units, the grid is empty and the total is zero.
	 */
	private void mostrarUnidades() {
		try {
			sprUnidades.apagarSpread();
			txtTotalUnidades.setValor(new Decimal(0));

			if (sprItens.getRowCount() <= 0) {
				return;
			}
			if (sprItens.getSelectedRow() < 0) {
				return;
			}
			int indice = sprItens.getSelectedRow();
			List<Cb0611> unidades = (List<Cb0611>) sprItens.getValueAt(indice, "cb0611s");

			if (unidades == null || unidades.size() == 0) {
				return;
			}

			int i = 0;
			Decimal total = new Decimal(0);
			for (Cb0611 cb0611 : unidades) {
				sprUnidades.addRow();
				sprUnidades.setValueAt(cb0611.getCb0611lote(), i, "Lote");
				sprUnidades.setValueAt(cb0611.getCb0611serie(), i, "Série");
				sprUnidades.setValueAt(cb0611.getCb0611qt(), i, "Quantidade");
				// Passes null when the unit has no status or location, leaving that navigation
				// cell empty; btnFixar later refuses such rows.
				controleBc02stat.setObjetoIdSpread(cb0611.getAb54() != null ? cb0611.getAb54().getAb54id() : null, i);
				controleBc02local.setObjetoIdSpread(cb0611.getAb19() != null ? cb0611.getAb19().getAb19id() : null, i);
				sprUnidades.setValueAt(cb0611.getCb0611data(), i, "Data");
				sprUnidades.setValueAt(cb0611.getCb0611hora(), i, "Hora");
				sprUnidades.setValueAt("", i, "codBarSam");
				sprUnidades.setValueAt(cb0611, i, "cb0611");
				total = total.sum(cb0611.getCb0611qt());
				i++;
			}
			txtTotalUnidades.setValor(total);
			txtVolumes.setValor(i);

		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao mostrar unidades.", e);
		}
	}

	/**
	 * Clicking an item reloads units from its stored list, dropping units that were read but not
	 * fixed.
	 */
	private void sprItensMouseClicked(MouseEvent e) {
		try {
			mostrarUnidades();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar unidades.");
		}
	}

	/**
	 * Fills the read-only header from the lot selected in lstLotes, fetching it again by id and
	 * storing it in the lote field. When the list is empty or the lot is not found, the header
	 * text fields and navigation controls are set to null.
	 */
	public void atualizaCabecalhoLote() {
		try {

			if (lstLotes.getModel().getSize() > 0) {
				lote = ea10Dao.findById((Long) lstLotes.getSelectedId()); // objeto do lote do romaneio
				if (lote != null && lote.getEa10id() != null) {
					txtEa10lote.setValor(lote.getEa10lote()); // nome do lote
					txtEa10data.setValor(lote.getEa10data()); // data do lote
					controleEa10tipo.setObjetoIdTextFieldNavegacao(lote.getAb15() == null ? null : lote.getAb15().getAb15id()); // codigo do objeto ab15
					// como tipo de lote
					controleEa10transp.setObjetoIdTextFieldNavegacao(lote.getAb80ByEa10transp() == null ? null : lote.getAb80ByEa10transp().getAb80id()); // transportadora
					controleEa10veiculo1.setObjetoIdTextFieldNavegacao(lote.getAa85ByEa10veiculo1() == null ? null : lote.getAa85ByEa10veiculo1().getAa85id()); // veiculo
					// Picks the combo entry whose text starts with the stored modality value.
					cmbEa10modfrete.setSelectedByStartText(lote.getEa10modfrete(), 1); // modalidade frete
					txtEa10motorista.setValor(lote.getEa10motorista()); // nome motorista
					txtEa10cpfmot.setValor(lote.getEa10cpfmot()); // cpf motorista
				} else {
					txtEa10lote.setValor(null);
					txtEa10data.setValor(null);
					controleEa10tipo.setObjetoIdTextFieldNavegacao(null);
					controleEa10transp.setObjetoIdTextFieldNavegacao(null);
					controleEa10veiculo1.setObjetoIdTextFieldNavegacao(null);
					txtEa10motorista.setValor(null);
					txtEa10cpfmot.setValor(null);
				}
			} else {
				txtEa10lote.setValor(null);
				txtEa10data.setValor(null);
				controleEa10tipo.setObjetoIdTextFieldNavegacao(null);
				controleEa10transp.setObjetoIdTextFieldNavegacao(null);
				controleEa10veiculo1.setObjetoIdTextFieldNavegacao(null);
				txtEa10motorista.setValor(null);
				txtEa10cpfmot.setValor(null);
			}
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao atualizar cabeçalho do lote.", e);
		}
	}

	/**
	 * Opens SRF1501C1 with the current lot, which is null when none is loaded. After setVisible
	 * returns, the list is always rebuilt. If the dialog reports a record, that id is selected and
	 * reloaded; otherwise the working fields stay cleared and focus goes to the Capa button.
	 */
	private void btnCapaActionPerformed(ActionEvent e) {
		try {
			SRF1501C1 srf1501c = new SRF1501C1(this, lote);
			srf1501c.setVisible(true);
			exibeLotes();
			if (srf1501c.getRegistro() != null) {
				lstLotes.setSelectedId(srf1501c.getRegistro().getValorId());
				lstLotesValueChanged(null); // Simula selecionar o item da lista.
			} else {
				// Limpar dados.
				lote = null;
				idsRomaneios = null;
				btnCapa.requestFocus();
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar tarefa - Capa do Lote.");
		}
	}

	/**
	 * Enters edit mode only for a loaded lot that has no order from findPedidosFaturadosByLote and
	 * no romaneio flagged by isContemRomaneioFaturadoByLote. These queries decide; the list
	 * colours do not.
	 */
	private void btnAlterarActionPerformed(ActionEvent e) {
		try {
			if (this.lote == null)
				return;
			List listPedidoFaturado = ea101Dao.findPedidosFaturadosByLote(lote.getEa10id());
			if (listPedidoFaturado != null && listPedidoFaturado.size() > 0) {
				Mensagem.exibirMensagem("Este lote não pode ser alterado por conter pedidos que já foram totalmente faturados.");
				return;
			}
			boolean existeFaturado = cb06Dao.isContemRomaneioFaturadoByLote(lote.getEa10id());
			if (existeFaturado) {
				Mensagem.exibirMensagem("Este lote não pode ser alterado por conter romaneio que já foi faturado.");
				return;
			}
			atualizaTela(false);
			txtNumPedido.requestFocus();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao alterar lote.");
		}
	}

	/**
	 * After confirmation, saves in a MultitecSwingThread. The rows of sprPedidos are copied in
	 * grid order into a MultiMap with columns ea01, cb06id and mapItens. That map goes to
	 * gravarLoteRomaneio together with lote, idsRomaneios, pedidoLote and campoQtdeFat. Only what
	 * the order maps hold is sent, so units must be fixed with Fixar before they count.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			if (this.lote == null)
				return;
			int opcao = Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION);
			if (opcao == JOptionPane.NO_OPTION)
				return;

			MultitecSwingThread multitecSwingThread = new MultitecSwingThread("Aguarde... Gravando Lote/Romaneio", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SRF1510BO bo = ProcessoMultitec.factory.getSRF1510BO();
					// The BO is obtained inside execucao and receives this thread's control object
					// before the save starts.
					bo.setControleThread(getControleThread());

					MultiMap pedidos = new MultiMap("ea01, cb06id, mapItens");
					// Adicionar linhas para receber dados.
					for (int i = 0; i < sprPedidos.getRowCount(); i++) {
						pedidos.addRow();
						pedidos.setValueAt((Ea01) sprPedidos.getValueAt(i, "ea01"), i, "ea01");
						// Null for orders added in this session, since txtNumPedidoFocusLost
						// stores null in cb06id.
						pedidos.setValueAt(sprPedidos.getValorLong(i, "cb06id"), i, "cb06id");
						pedidos.setValueAt((MultiKeyMap) sprPedidos.getValueAt(i, "mapItens"), i, "mapItens");
					}
					bo.gravarLoteRomaneio(lote, idsRomaneios, pedidos, pedidoLote, campoQtdeFat);
					return true;
				}
			};
			// When iniciaExecucao returns true, the success message shows and the lot is reloaded,
			// returning to browse mode. Otherwise the screen stays in edit mode with its data
			// intact.
			if (multitecSwingThread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				lstLotesValueChanged(null);
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar.");
		}
	}

	/**
	 * Discards every unsaved edit by reloading the selected lot from the database, which also
	 * returns to browse mode.
	 */
	private void btnCancelarActionPerformed(ActionEvent e) {
		try {
			lstLotesValueChanged(null);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao cancelar alteração.");
		}
	}

	/**
	 * Checks the typed order number within the lot's Ab15 type and appends it as a new row. The
	 * checks run in this order: found, not fully attended (ea01pedatend 2), approved, not
	 * cancelled, not attached to another document, unblocked, lot membership, no Ea0114 detail,
	 * not already in the grid, and no unbilled romaneio. Each failure shows a message, writes 0
	 * back and refocuses the field.
	 */
	private void txtNumPedidoFocusLost(FocusEvent e) {
		try {
			if (this.lote == null)
				return;
			// 0 means no order was typed, and it is also the value every failed check writes back,
			// so the next focus loss exits here.
			if (txtNumPedido.getValorInteger().compareTo(0) == 0)
				return;
			Ea01 pedido = ea01Dao.findPedidoVenda(lote.getAb15().getAb15id(), txtNumPedido.getValorInteger());
			if (pedido == null) {
				Mensagem.exibirMensagem("Pedido de Venda não encontrado.");
				txtNumPedido.setValor(0);
				txtNumPedido.requestFocus();
				return;
			}
			if (pedido.getEa01pedatend().equals(2)) {
				Mensagem.exibirMensagem("Este Pedido de Venda já foi totalmente atendido.");
				txtNumPedido.setValor(0);
				txtNumPedido.requestFocus();
				return;
			}
			if (pedido.getEa01aprovdata() == null) {
				Mensagem.exibirMensagem("Este Pedido de Venda não foi aprovado.");
				txtNumPedido.setValor(0);
				txtNumPedido.requestFocus();
				return;
			}
			if (pedido.getEa01cancdata() != null) {
				Mensagem.exibirMensagem("Este Pedido de Venda foi cancelado.");
				txtNumPedido.setValor(0);
				txtNumPedido.requestFocus();
				return;
			}
			if (pedido.getEa01atreldata() != null) {
				Mensagem.exibirMensagem("Este Pedido de Venda está atrelado a outro documento.");
				txtNumPedido.setValor(0);
				txtNumPedido.requestFocus();
				return;
			}
			if (pedido.getEa01dtdesbloq() == null) {
				Mensagem.exibirMensagem("Este Pedido de Venda ainda não foi desbloqueado.");
				txtNumPedido.setValor(0);
				txtNumPedido.requestFocus();
				return;
			}
			// Without PEDIDOLOTE, any lot holding the order rejects it. With it, only the current
			// lot does: an order in lot A can be added to lot B but not again to A.
			Ea101 pedLote = ea101Dao.findPedidoEmAlgumLote(pedido.getEa01id());
			if (pedLote != null) {
				if (!pedidoLote) {
					Mensagem.exibirMensagem("Este Pedido de Venda já consta no lote " + pedLote.getEa10().getEa10lote() + ".");
					txtNumPedido.setValor(0);
					txtNumPedido.requestFocus();
					return;
				} else if (lote.equals(pedLote.getEa10())) { // Se pode inserir em mais de um lote, verificar se o lote do pedido é diferente do lote em uso
					Mensagem.exibirMensagem("Este Pedido de Venda já consta no lote " + pedLote.getEa10().getEa10lote() + ".");
					txtNumPedido.setValor(0);
					txtNumPedido.requestFocus();
					return;
				}
			}
			Long idEa0114 = ea0114Dao.findIdByIdDocumento(pedido.getEa01id());
			if (idEa0114 != null) {
				Mensagem.exibirMensagem("O pedido não pode ter detalhamento para fazer o romaneio.", TipoMensagem.INFORMATION);
				txtNumPedido.setValor(0);
				txtNumPedido.requestFocus();
				return;
			}
			// verifica se o pedido já consta na spread de pedidos
			if (sprPedidos.getRowCount() > 0) {
				for (int i = 0; i < sprPedidos.getRowCount(); i++) {
					Ea01 pedidoSpread = (Ea01) sprPedidos.getValueAt(i, "ea01");
					if (pedido.equals(pedidoSpread)) {
						Mensagem.exibirMensagem("Este pedido já está inserido neste lote.", TipoMensagem.INFORMATION);
						txtNumPedido.setValor(0);
						txtNumPedido.requestFocus();
						return;
					}
				}
			}
			// verifica se existe romaneio que ainda não foi faturado para este pedido
			Cb06 romaneioAtual = cb06Dao.findByIdPedidoAndRomaneioNaoFaturado(pedido.getEa01id());
			if (romaneioAtual != null) {
				Mensagem.exibirMensagem("Este pedido está vinculado ao romaneio " + romaneioAtual.getCb06num()
						+ " que ainda não foi faturado." + (romaneioAtual.getEa10() != null ? "\nLote: " + romaneioAtual.getEa10().getEa10lote() + "." : ""),
						TipoMensagem.INFORMATION);
				txtNumPedido.setValor(0);
				txtNumPedido.requestFocus();
				return;
			}

			// New orders get a null cb06id, and each item starts with qtde 0 and no units, so Qtde
			// a Faturar shows 0 until units are fixed on it.
			int lin = sprPedidos.getRowCount();
			sprPedidos.addRow();
			sprPedidos.setValueAt(pedido.getEa01num(), lin, "Número");
			sprPedidos.setValueAt(pedido.getEa01dtemis(), lin, "Emissão");
			sprPedidos.setValueAt(pedido.getAb80ByEa01ent().getAb80codigo(), lin, "Entidade");
			sprPedidos.setValueAt(pedido.getAb80ByEa01ent().getAa80().getAa80na(), lin, "Nome Entidade");
			sprPedidos.setValueAt(pedido, lin, "ea01");
			sprPedidos.setValueAt(null, lin, "cb06id");

			MultiKeyMap mapItensPedido = new MultiKeyMap("ea011, qtde, cb0611s");
			if ((pedido.getEa011s() != null) && pedido.getEa011s().size() > 0) {
				TreeSet<Ea011> itensPedido = new TreeSet<Ea011>(new Comparator<Ea011>() {
					@Override
					public int compare(Ea011 obj1, Ea011 obj2) {
						return obj1.getEa011seq().compareTo(obj2.getEa011seq());
					}
				});
				itensPedido.addAll(pedido.getEa011s());
				for (Ea011 item : itensPedido) { // Pedido de venda / itens
					Decimal qtdeItem = new Decimal(0);
					Integer seqItem = item.getEa011seq();
					mapItensPedido.put(seqItem, "ea011", item);
					mapItensPedido.put(seqItem, "qtde", qtdeItem);
					mapItensPedido.put(seqItem, "cb0611s", null);
				}
			}
			sprPedidos.setValueAt(mapItensPedido, lin, "mapItens");

			// Selecting the new row and calling mostrarItens shows its items at once, with the
			// first item selected.
			sprPedidos.setRowSelectionInterval(lin, lin);
			mostrarItens();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao inserir pedido.");
		}
	}

	/**
	 * Reads a barcode through SCEBO.verificaLeituraCodBarSam and appends label-count unit rows. It
	 * first checks that the code was not read already, that it belongs to the selected item (same
	 * MPS and code), and that status and location are both given or both empty. Rows are only
	 * staged in sprUnidades; Fixar moves them into the item. A null result from the read becomes a
	 * ValidacaoException.
	 */
	private void txtCodBarSamFocusLost(FocusEvent e) {
		try {
			if (txtCodBarSam.getValorString() == null)
				return;
			if (sprItens.getRowCount() == 0 || sprItens.getSelectedRow() < 0) {
				Toolkit.getDefaultToolkit().beep();
				Mensagem.exibirMensagem("Necessário ter algum item do pedido selecionado.");
				return;
			}
			String codBarSam = txtCodBarSam.getValorString();
			Bc06 bc06 = sceBo.verificaLeituraCodBarSam(codBarSam);
			if (bc06 == null)
				throw new ValidacaoException("Leitura incorreta do código de barras.");
			// obtem os dados da unidade lida pelo código de barras
			Ab50 ab50 = bc06.getAb50();
			Integer mps = ab50.getAb50mps();
			String codigo = ab50.getAb50codigo();
			// This local String shadows the lote field, so lote in the rest of this method is the
			// unit's lot text from bc06, not the Ea10.
			String lote = bc06.getBc06lote();
			String serie = bc06.getBc06serie();
			Decimal quantidade = bc06.getBc06qt();

			// verifica se o código de barras informado já consta na spread de unidades
			for (int i = 0; i < sprUnidades.getRowCount(); i++) {
				String codBarRegistro = sprUnidades.getValorString(i, "CodBarSam");
				if (codBarSam.equals(codBarRegistro)) {
					Toolkit.getDefaultToolkit().beep();
					Mensagem.exibirMensagem("Código de Barras informado já foi lido e consta na spread de lançamentos.");
					txtCodBarSam.setValor(null);
					txtCodBarSam.requestFocus();
					return;
				}
			}

			// validar: o código de barras tem que ser o mesmo item selecionado na spread de itens
			int rowItens = sprItens.getSelectedRow();
			// Turns the grid's MPS letter back into the numeric form of ab50mps: M is 0, P is 1,
			// anything else 2, the reverse of mostrarItens.
			Integer valorMPSJanela = null;
			if (sprItens.getValorString(rowItens, "MPS").equals("M")) {
				valorMPSJanela = 0;
			} else if (sprItens.getValorString(rowItens, "MPS").equals("P")) {
				valorMPSJanela = 1;
			} else
				valorMPSJanela = 2;
			String valorCodigoJanela = sprItens.getValorString(rowItens, "Código");
			if (!mps.equals(valorMPSJanela) || !codigo.equals(valorCodigoJanela)) {
				Toolkit.getDefaultToolkit().beep();
				Mensagem.exibirMensagem("O código de barras a ser lido deve ser do mesmo item selecionado na spread de itens.");
				txtCodBarSam.requestFocus();
				return;
			}

			// Validar Status e Local. Necessário informar o status e o local ou nenhum dos dois.
			if (controleStatus.getObjeto() != null && controleLocal.getObjeto() == null
					|| controleStatus.getObjeto() == null && controleLocal.getObjeto() != null) {
				Toolkit.getDefaultToolkit().beep();
				Mensagem.exibirMensagem("Necessário informar o status e o local ou nenhum dos dois.");
				nvgStatus.requestFocus();
				return;
			}

			// lanca as unidades na spread
			int linha = sprUnidades.getRowCount();
			for (int i = 0; i < txtQtdeEtiquetas.getValorInteger(); i++) {
				sprUnidades.addRow();
				sprUnidades.setValueAt(lote, linha, "Lote");
				sprUnidades.setValueAt(serie, linha, "Série");
				sprUnidades.setValueAt(quantidade, linha, "Quantidade");
				sprUnidades.setValueAt(codBarSam, linha, "CodBarSam");
				// One Date fills both the Data and Hora columns of the row.
				Date data = new Date();
				sprUnidades.setValueAt(data, linha, "Data");
				sprUnidades.setValueAt(data, linha, "Hora");

				controleBc02stat.setObjetoIdSpread(controleStatus.getObjeto() != null ? controleStatus.getObjeto().getValorId() : null, linha);
				controleBc02local.setObjetoIdSpread(controleLocal.getObjeto() != null ? controleLocal.getObjeto().getValorId() : null, linha);
				// When no status was chosen in the header, the first status/location pair that
				// bc03Dao reports for this item, lot and series is used. If there is none, the row
				// keeps empty cells, which Fixar then rejects.
				if (controleBc02stat.getObjetoInSpread(linha) == null) {
					// assumir
					ListResultSet rsLocalStat = bc03Dao.findStatusLocalDisponivelByItemAndLoteAndSerie(ab50.getAb50id(), lote, serie);
					if (rsLocalStat != null && rsLocalStat.size() > 0) { // se existir algum status e local já lançado para esta unidade, então assume o primeiro
						controleBc02stat.setObjetoIdSpread(rsLocalStat.getLong(0, "bc03stat"), linha);
						controleBc02local.setObjetoIdSpread(rsLocalStat.getLong(0, "bc03local"), linha);
					}
				}
				// The total grows from its current value, so quantities already shown, including
				// edited ones, carry over.
				txtTotalUnidades.setValor(txtTotalUnidades.getValorDecimal().sum(quantidade));
				linha++;
			}
			txtVolumes.setValor(linha);
			txtCodBarSam.setValor(null);
			txtCodBarSam.requestFocus();
		} catch (ValidacaoException ex) {
			txtCodBarSam.setValor(null);
			txtCodBarSam.requestFocus();
			Toolkit.getDefaultToolkit().beep();
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			Toolkit.getDefaultToolkit().beep();
			TelaErro.trataErro(ex, "Erro ao ler código de barras padrão SAM.");
		}
	}

	/**
	 * Turns the staged unit rows into the item's Cb0611 list: stored objects are updated in place
	 * and scanned rows get new ones. Every row needs a status and a location, and a missing one
	 * stops before the item row or order map is written. The summed quantity must then stay within
	 * romVarUnid percent of Saldo Pedido, after which list and total go to the item row and the
	 * order's mapItens.
	 */
	private void btnFixarActionPerformed(ActionEvent e) {
		try {
			if (sprPedidos.getSelectedRow() < 0)
				return;
			if (sprItens.getSelectedRow() < 0)
				return;

			List<Cb0611> cb0611s = new ArrayList<Cb0611>();
			Decimal saldoPedido = sprItens.getValorDecimal(sprItens.getSelectedRow(), "Saldo Pedido");
			Decimal totalUnidades = new Decimal(0);

			for (int i = 0; i < sprUnidades.getRowCount(); i++) {
				Cb0611 cb0611 = (Cb0611) sprUnidades.getValueAt(i, "cb0611");
				if (cb0611 == null) {
					cb0611 = new Cb0611();
				}
				cb0611.setCb0611lote(sprUnidades.getValorString(i, "Lote"));
				cb0611.setCb0611serie(sprUnidades.getValorString(i, "Série"));
				Decimal quantidade = sprUnidades.getValorDecimal(i, "Quantidade");
				cb0611.setCb0611qt(quantidade);
				Ab54 ab54 = (Ab54) controleBc02stat.getObjetoInSpread(i);
				if (ab54 == null) {
					Mensagem.exibirMensagem("Necessário informar o status na unidade do romaneio.");
					return;
				}
				cb0611.setAb54(ab54);
				Ab19 ab19 = (Ab19) controleBc02local.getObjetoInSpread(i);
				if (ab19 == null) {
					Mensagem.exibirMensagem("Necessário informar o local na unidade do romaneio.");
					return;
				}
				cb0611.setAb19(ab19);
				cb0611.setCb0611data(sprUnidades.getValorDate(i, "Data"));
				cb0611.setCb0611hora(sprUnidades.getValorTime(i, "Hora"));
				cb0611s.add(cb0611);

				totalUnidades = totalUnidades.sum(quantidade);
			}
			// Allowed deviation is saldo × romVarUnid / 100 at 6 decimals. With saldo 100 and
			// romVarUnid 5 the limit is 5, so totals from 95 to 105 pass and 106 is refused.
			Decimal varUnidades = saldoPedido.multiply(romVarUnid).divide(new Decimal(100), Scale.ROUND_6);
			if ((totalUnidades.subtract(saldoPedido).absolute().compareTo(varUnidades)) > 0) {
				Mensagem.exibirMensagem("A diferença entre o total das unidades e o saldo do pedido não está enquadrada no desvio permitido.",
						TipoMensagem.INFORMATION);
				return;
			}
			// The item row always changes. The order map is written only when it has entries,
			// which holds for any item shown, since sprItens is built from that map.
			sprItens.setValueAt(cb0611s, sprItens.getSelectedRow(), "cb0611s");
			sprItens.setValueAt(totalUnidades, sprItens.getSelectedRow(), "Qtde a Faturar");

			Ea011 ea011 = (Ea011) sprItens.getValueAt(sprItens.getSelectedRow(), "ea011");

			MultiKeyMap mapItensPedido = (MultiKeyMap) sprPedidos.getValueAt(sprPedidos.getSelectedRow(), "mapItens");

			// atualiza o spread de pedido
			if (mapItensPedido != null && mapItensPedido.size() > 0) {
				mapItensPedido.put(ea011.getEa011seq(), "ea011", ea011);
				mapItensPedido.put(ea011.getEa011seq(), "qtde", totalUnidades);
				mapItensPedido.put(ea011.getEa011seq(), "cb0611s", cb0611s);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao fixar unidades no item do pedido.");
		}
	}

	// *********************************************** GETTERS **********************************************

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public ListComponent getLstLotes() {
		return lstLotes;
	}

	public Button getBtnCapa() {
		return btnCapa;
	}

	public Button getBtnAlterar() {
		return btnAlterar;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Button getBtnCancelar() {
		return btnCancelar;
	}

	public Panel getPnlIdentificacao() {
		return pnlIdentificacao;
	}

	public Label getLblEa10lote() {
		return lblEa10lote;
	}

	public TextFieldString getTxtEa10lote() {
		return txtEa10lote;
	}

	public Label getLblEa10data() {
		return lblEa10data;
	}

	public TextFieldData getTxtEa10data() {
		return txtEa10data;
	}

	public TextFieldNavegacao getNvgEa10tipo() {
		return nvgEa10tipo;
	}

	public Label getLabelDa02tipo() {
		return labelDa02tipo;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Panel getPnlControleEa10transp() {
		return pnlControleEa10transp;
	}

	public Label getLblEa10motorista() {
		return lblEa10motorista;
	}

	public TextFieldString getTxtEa10motorista() {
		return txtEa10motorista;
	}

	public Label getLblEa10cpfmot() {
		return lblEa10cpfmot;
	}

	public TextFieldString getTxtEa10cpfmot() {
		return txtEa10cpfmot;
	}

	public TextFieldNavegacao getNvgEa10transp() {
		return nvgEa10transp;
	}

	public Label getLblAa80naTransp() {
		return lblAa80naTransp;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLblEa10modfrete() {
		return lblEa10modfrete;
	}

	public ComboBox getCmbEa10modfrete() {
		return cmbEa10modfrete;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldInteger getTxtNumPedido() {
		return txtNumPedido;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprPedidos() {
		return sprPedidos;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprItens() {
		return sprItens;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldString getTxtCodBarSam() {
		return txtCodBarSam;
	}

	public Label getLblBc02statEntrada() {
		return lblBc02statEntrada;
	}

	public TextFieldNavegacao getNvgStatus() {
		return nvgStatus;
	}

	public Label getLabelBc02localEntrada() {
		return labelBc02localEntrada;
	}

	public TextFieldNavegacao getNvgLocal() {
		return nvgLocal;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public Spread getSprUnidades() {
		return sprUnidades;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldDecimal getTxtTotalUnidades() {
		return txtTotalUnidades;
	}

	public Button getBtnFixar() {
		return btnFixar;
	}

	public Panel getPnlPedidos() {
		return pnlPedidos;
	}

	public Panel getPnlItens() {
		return pnlItens;
	}

	public Panel getPnlUnidades() {
		return pnlUnidades;
	}

	public ControleDeNavegacao getControleEa10tipo() {
		return controleEa10tipo;
	}

	public ControleDeNavegacao getControleEa10transp() {
		return controleEa10transp;
	}

	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	/**
	 * Set in windowLoad and null before it runs.
	 */
	public Integer getCampoQtdeFat() {
		return campoQtdeFat;
	}

	/**
	 * False until windowLoad reads PEDIDOLOTE.
	 */
	public boolean isPedidoLote() {
		return pedidoLote;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldInteger getTxtQtdeEtiquetas() {
		return txtQtdeEtiquetas;
	}

	public ControleDeNavegacao getControleStatus() {
		return controleStatus;
	}

	public ControleDeNavegacao getControleLocal() {
		return controleLocal;
	}

	public ControleDeNavegacao getControleBc02stat() {
		return controleBc02stat;
	}

	public ControleDeNavegacao getControleBc02local() {
		return controleBc02local;
	}

	public Ea10DAO getEa10Dao() {
		return ea10Dao;
	}

	public Ea101DAO getEa101Dao() {
		return ea101Dao;
	}

	public Cb06DAO getCb06Dao() {
		return cb06Dao;
	}

	public Cb061DAO getCb061Dao() {
		return cb061Dao;
	}

	public Cb0611DAO getCb0611Dao() {
		return cb0611Dao;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public Ea0114DAO getEa0114Dao() {
		return ea0114Dao;
	}

	public Ab50DAO getAb50Dao() {
		return ab50Dao;
	}

	public Bc03DAO getBc03Dao() {
		return bc03Dao;
	}

	public Bc06DAO getBc06Dao() {
		return bc06Dao;
	}

	public Ea01BO getEa01bo() {
		return ea01bo;
	}

	/**
	 * Returns the lot last loaded by lstLotesValueChanged or atualizaCabecalhoLote. It is null
	 * when nothing is selected, after exibeLotes, or when the Capa dialog returns no record.
	 */
	public Ea10 getLote() {
		return lote;
	}

	/**
	 * Null, not an empty list, when no order of the loaded lot has a romaneio.
	 */
	public List<Long> getIdsRomaneios() {
		return idsRomaneios;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAa85codigo() {
		return nvgAa85codigo;
	}

	public Label getLblAa85nome() {
		return lblAa85nome;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLblAa85ufplaca() {
		return lblAa85ufplaca;
	}

	public Label getLblAa85placa() {
		return lblAa85placa;
	}

	public ControleDeNavegacao getControleEa10veiculo1() {
		return controleEa10veiculo1;
	}

	public SCEBO getSceBo() {
		return sceBo;
	}

	/**
	 * Solicita confirmação para a tarefa e depois libera fecha.
	 */
	@Override
	protected boolean preSair() {
		// Answering No keeps the window open; any other answer leaves the decision to
		// TelaProcesso.preSair.
		if (Mensagem.exibirMensagem("Deseja realmente sair da tela SRF1510?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
			return false;
		} else {
			return super.preSair();
		}
	}

}
