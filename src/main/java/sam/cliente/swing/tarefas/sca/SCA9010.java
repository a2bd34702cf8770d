/*
 * Records the entries and exits of visitors ("acessantes") and lists the accesses that are still
 * open. The user picks an Fc50 by code. Its navigation control fills the read-only visitor fields
 * and checks the visitor's last Fc501 to title the access panel as entry or exit. Losing focus on
 * the code field pre-fills type, reason and notes. A background clock keeps the date and hour
 * fields current. Gravar checks the selections on the event thread, then builds or completes an
 * Fc501 in a MultitecSwingThread and hands it to SCA9010BO; on success the form is cleared and the
 * pending grid reloaded. The constructor builds the components, and windowLoad later loads data
 * and starts the clock.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA9010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc501DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.sca.Fc50;
import sam.vo.sca.Fc501;
import sam.vo.sca.Fc51;

/**
 * Window built on TelaProcesso whose fields are filled only through the ControleDeNavegacao
 * instances and the handlers below, never read back from a database directly.
 */
@SuppressWarnings("serial")
public class SCA9010 extends TelaProcesso {

	private Panel pnlAcessante;
	/**
	 * Code of the visitor, bound to controleFc50acessante under "fc50codigo"; its focus loss
	 * drives nvgFc50acessanteFocusLost.
	 */
	private TextFieldNavegacao nvgFc50acessante;
	private Label lblFc50acessante;
	private Label lblAb83bairro2;
	private Label lblAb83nasc;
	/**
	 * The disabled visitor fields are display only; empresa, atividade and cargo are still copied
	 * into the Fc501 on save.
	 */
	private TextFieldData txtFc50nasc;
	private Label lblAb83nat;
	private TextFieldString txtFc50nat;
	private Label lblAb83sexo;
	private ComboBox cmbFc50sexo;
	private Label lblAb83rg;
	private TextFieldString txtFc50rg;
	private TextFieldString txtFc50CPF;
	private Label lblAb83cpftrab;
	private Label lblAb83nat2;
	private TextFieldString txtFc50empresa;
	private Label lblAb83nat3;
	private TextFieldString txtFc50ativempresa;
	private Label lblAb83nat4;
	private TextFieldString txtFc50cargo;
	private Panel pnlAcesso;
	/**
	 * Date and hour are fed by the clock thread, not typed; their values at save time become the
	 * entry or exit stamp.
	 */
	private TextFieldData txtFc501data;
	private Label label1;
	private TextFieldHora txtFc501hora;
	private Label label2;
	private TextFieldNavegacao nvgFc51tipoacesso;
	private Label lblFc51tipoacesso;
	private Label lblAb83gi;
	private TextFieldString txtFc501motivoacesso;
	private Label lblAb83nat5;
	private Label label3;
	private ScrollPane scrollPane14;
	private TextArea txtFc501obscad;
	private Panel pnlAcessosPendentes;
	private ScrollPane scrollPane1;
	/**
	 * Pending accesses grid; the hidden "Instancia" column holds the Fc501 behind each row.
	 */
	private Spread sprAcessos;
	private Button btnGravar;
	private Label label6;

	/**
	 * The first two controls bind the form fields; the "spr" pair fill the code and name columns
	 * of sprAcessos row by row.
	 */
	private ControleDeNavegacao controleFc50acessante;
	private ControleDeNavegacao controleFc51tipoacesso;
	private ControleDeNavegacao controleFc50acessantespr;
	private ControleDeNavegacao controleFc51tipoacessospr;

	/**
	 * Both DAOs are assigned in initComponents, so they are usable from windowLoad onward.
	 */
	private Aa131DAO aa131dao;
	private Fc501DAO fc501dao;

	/**
	 * Only builds the UI; data that needs the DAOs is loaded later in windowLoad.
	 */
	public SCA9010(Frame parent) {
		super(parent);
		super.setTitle("SCA9010 - Lançamentos de Acessos");
		initComponents();
	}

	/**
	 * Components are created and laid out before the DAOs and navigation controls, because the
	 * control overrides and spread bindings reference the component fields.
	 */
	protected void initComponents() {

		pnlAcessante = new Panel();
		nvgFc50acessante = new TextFieldNavegacao();
		lblFc50acessante = new Label();
		lblAb83bairro2 = new Label();
		lblAb83nasc = new Label();
		txtFc50nasc = new TextFieldData();
		lblAb83nat = new Label();
		txtFc50nat = new TextFieldString();
		lblAb83sexo = new Label();
		cmbFc50sexo = new ComboBox();
		lblAb83rg = new Label();
		txtFc50rg = new TextFieldString();
		txtFc50CPF = new TextFieldString();
		lblAb83cpftrab = new Label();
		lblAb83nat2 = new Label();
		txtFc50empresa = new TextFieldString();
		lblAb83nat3 = new Label();
		txtFc50ativempresa = new TextFieldString();
		lblAb83nat4 = new Label();
		txtFc50cargo = new TextFieldString();
		pnlAcesso = new Panel();
		txtFc501data = new TextFieldData();
		label1 = new Label();
		txtFc501hora = new TextFieldHora();
		label2 = new Label();
		nvgFc51tipoacesso = new TextFieldNavegacao();
		lblFc51tipoacesso = new Label();
		lblAb83gi = new Label();
		txtFc501motivoacesso = new TextFieldString();
		lblAb83nat5 = new Label();
		label3 = new Label();
		scrollPane14 = new ScrollPane();
		txtFc501obscad = new TextArea();
		pnlAcessosPendentes = new Panel();
		scrollPane1 = new ScrollPane();
		sprAcessos = new Spread();
		btnGravar = new Button();
		label6 = new Label();

		Container cont = getContentPane();
		// With a null layout every child needs explicit bounds, and the preferred sizes below must
		// be computed by hand.
		cont.setLayout(null);

		// ======== pnlAcessante ============
		pnlAcessante.setBorder(new TitledBorder(null, "Acessante", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlAcessante.setLayout(null);

		// Visitor codes are limited to 18 characters, matching the width of the "Acessante" grid
		// column.
		nvgFc50acessante.setMaxLength(18);
		nvgFc50acessante.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgFc50acessanteFocusLost(e);
			}
		});
		pnlAcessante.add(nvgFc50acessante);
		nvgFc50acessante.setBounds(67, 19, 157, 20);

		lblFc50acessante.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlAcessante.add(lblFc50acessante);
		lblFc50acessante.setBounds(226, 19, 471, 20);

		// ---- lblAb83bairro2 ----
		lblAb83bairro2.setText("Código");
		pnlAcessante.add(lblAb83bairro2);
		lblAb83bairro2.setBounds(8, 25, 36, 14);

		// ---- lblAb83nasc ----
		lblAb83nasc.setText("Nascimento");
		pnlAcessante.add(lblAb83nasc);
		lblAb83nasc.setBounds(8, 55, 56, 14);

		// Disabled fields are written only by preencherComponentes, the double-click handler and
		// limparTela.
		txtFc50nasc.setEnabled(false);
		pnlAcessante.add(txtFc50nasc);
		txtFc50nasc.setBounds(67, 49, 100, 20);

		// ---- lblAb83nat ----
		lblAb83nat.setText("Naturalidade");
		pnlAcessante.add(lblAb83nat);
		lblAb83nat.setBounds(178, 55, 61, 14);

		txtFc50nat.setMaxLength(20);
		txtFc50nat.setEnabled(false);
		pnlAcessante.add(txtFc50nat);
		txtFc50nat.setBounds(241, 49, 151, 20);

		// ---- lblAb83sexo ----
		lblAb83sexo.setText("Sexo");
		pnlAcessante.add(lblAb83sexo);
		lblAb83sexo.setBounds(403, 55, 24, 14);

		cmbFc50sexo.setEnabled(false);
		pnlAcessante.add(cmbFc50sexo);
		cmbFc50sexo.setBounds(429, 49, 99, 20);

		// ---- lblAb83rg ----
		lblAb83rg.setText("RG");
		pnlAcessante.add(lblAb83rg);
		lblAb83rg.setBounds(8, 85, 18, 14);

		txtFc50rg.setMaxLength(18);
		txtFc50rg.setEnabled(false);
		pnlAcessante.add(txtFc50rg);
		txtFc50rg.setBounds(67, 79, 134, 20);

		txtFc50CPF.setMaxLength(18);
		txtFc50CPF.setEnabled(false);
		pnlAcessante.add(txtFc50CPF);
		txtFc50CPF.setBounds(563, 49, 134, 20);

		// ---- lblAb83cpftrab ----
		lblAb83cpftrab.setText("CPF");
		pnlAcessante.add(lblAb83cpftrab);
		lblAb83cpftrab.setBounds(541, 55, 19, 14);

		// ---- lblAb83nat2 ----
		lblAb83nat2.setText("Empresa");
		pnlAcessante.add(lblAb83nat2);
		lblAb83nat2.setBounds(224, 85, 44, 14);

		txtFc50empresa.setMaxLength(60);
		txtFc50empresa.setEnabled(false);
		pnlAcessante.add(txtFc50empresa);
		txtFc50empresa.setBounds(271, 79, 426, 20);

		// ---- lblAb83nat3 ----
		lblAb83nat3.setText("Atividade");
		pnlAcessante.add(lblAb83nat3);
		lblAb83nat3.setBounds(8, 115, 50, 14);

		txtFc50ativempresa.setMaxLength(30);
		txtFc50ativempresa.setEnabled(false);
		pnlAcessante.add(txtFc50ativempresa);
		txtFc50ativempresa.setBounds(67, 109, 208, 20);

		// ---- lblAb83nat4 ----
		lblAb83nat4.setText("Cargo");
		pnlAcessante.add(lblAb83nat4);
		lblAb83nat4.setBounds(291, 115, 32, 14);

		txtFc50cargo.setMaxLength(30);
		txtFc50cargo.setEnabled(false);
		pnlAcessante.add(txtFc50cargo);
		txtFc50cargo.setBounds(325, 109, 203, 20);

		{ // Calculate preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlAcessante.getComponentCount(); i++) {
				Rectangle bounds = pnlAcessante.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlAcessante.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlAcessante.setMinimumSize(preferredSize);
			pnlAcessante.setPreferredSize(preferredSize);
		}
		cont.add(pnlAcessante);
		// The three panels stack vertically at y 0, 140 and 316, each directly below the previous
		// one's height, leaving the button row from 579 down.
		pnlAcessante.setBounds(2, 0, 706, 140);

		// ======== pnlAcesso ============
		pnlAcesso.setBorder(new TitledBorder(null, "Acesso", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlAcesso.setLayout(null);

		// Disabled so the user cannot alter the timestamp the clock writes.
		txtFc501data.setEnabled(false);
		pnlAcesso.add(txtFc501data);
		txtFc501data.setBounds(67, 18, 99, 20);

		// ---- label1 ----
		label1.setText("Data");
		pnlAcesso.add(label1);
		label1.setBounds(new Rectangle(new Point(7, 24), label1.getPreferredSize()));

		txtFc501hora.setEnabled(false);
		pnlAcesso.add(txtFc501hora);
		txtFc501hora.setBounds(228, 18, 47, 20);

		// ---- label2 ----
		label2.setText("Hora");
		pnlAcesso.add(label2);
		label2.setBounds(new Rectangle(new Point(200, 24), label2.getPreferredSize()));

		// Access type codes are limited to three characters.
		nvgFc51tipoacesso.setMaxLength(3);
		pnlAcesso.add(nvgFc51tipoacesso);
		nvgFc51tipoacesso.setBounds(325, 18, 51, 20);

		lblFc51tipoacesso.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlAcesso.add(lblFc51tipoacesso);
		lblFc51tipoacesso.setBounds(379, 18, 318, 20);

		// ---- lblAb83gi ----
		lblAb83gi.setText("Tipo");
		pnlAcesso.add(lblAb83gi);
		lblAb83gi.setBounds(291, 24, 25, 14);

		txtFc501motivoacesso.setMaxLength(100);
		pnlAcesso.add(txtFc501motivoacesso);
		txtFc501motivoacesso.setBounds(67, 48, 630, 20);

		// ---- lblAb83nat5 ----
		lblAb83nat5.setText("Motivo");
		pnlAcesso.add(lblAb83nat5);
		lblAb83nat5.setBounds(7, 54, lblAb83nat5.getPreferredSize().width, 14);

		// ---- label3 ----
		label3.setText("Observação");
		pnlAcesso.add(label3);
		label3.setBounds(new Rectangle(new Point(7, 81), label3.getPreferredSize()));

		scrollPane14.setViewportView(txtFc501obscad);
		pnlAcesso.add(scrollPane14);
		scrollPane14.setBounds(67, 79, 630, 85);

		{ // Calculate preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlAcesso.getComponentCount(); i++) {
				Rectangle bounds = pnlAcesso.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlAcesso.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlAcesso.setMinimumSize(preferredSize);
			pnlAcesso.setPreferredSize(preferredSize);
		}
		cont.add(pnlAcesso);
		pnlAcesso.setBounds(2, 140, 706, 176);

		// ======== pnlAcessosPendentes ============
		pnlAcessosPendentes.setBorder(new TitledBorder(null, "Acessos Pendentes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlAcessosPendentes.setLayout(null);

		// Auto-resize is off so the text widths set per column hold, and the scroll pane scrolls
		// horizontally when they exceed 698 pixels.
		sprAcessos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Every click reaches the handler, which ignores all but double clicks.
		sprAcessos.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				sprAcessosMouseClicked(e);
			}
		});
		scrollPane1.setViewportView(sprAcessos);
		pnlAcessosPendentes.add(scrollPane1);
		scrollPane1.setBounds(4, 17, 698, 241);

		{ // Calculate preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlAcessosPendentes.getComponentCount(); i++) {
				Rectangle bounds = pnlAcessosPendentes.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlAcessosPendentes.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlAcessosPendentes.setMinimumSize(preferredSize);
			pnlAcessosPendentes.setPreferredSize(preferredSize);
		}
		cont.add(pnlAcessosPendentes);
		pnlAcessosPendentes.setBounds(2, 316, 706, 263);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		cont.add(btnGravar);
		btnGravar.setBounds(603, 583, 103, 30);

		// ---- label6 ----
		label6.setText("<html><b>Clique 2x na linha desejada para finalizar um acesso pendente.");
		cont.add(label6);
		label6.setBounds(new Rectangle(new Point(5, 580), label6.getPreferredSize()));

		{ // Calculate preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < cont.getComponentCount(); i++) {
				Rectangle bounds = cont.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = cont.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			cont.setMinimumSize(preferredSize);
			cont.setPreferredSize(preferredSize);
		}
		// pack must follow the preferred-size calculation so the window uses it; centering comes
		// after the final size is known.
		pack();
		setLocationRelativeTo(getOwner());

		aa131dao = RootDAO.factory.getAa131DAO();
		fc501dao = RootDAO.factory.getFc501DAO();

		// After the base class fills code and name, a non-null params means a visitor was found,
		// so the remaining fields are copied. The last access then decides the title: no record,
		// or one with an exit date, means the next save opens a new entry; an open record means
		// the save records its exit. btnGravar applies the same test inside its thread.
		controleFc50acessante = new ControleDeNavegacao(Fc50.class) {
			@Override
			protected void preencherComponentes(Object[] params, int linha) {
				super.preencherComponentes(params, linha);
				if (params != null) {
					Fc50 fc50 = (Fc50) controleFc50acessante.getObjeto();
					txtFc50nasc.setValor(fc50.getFc50nasc());
					txtFc50nat.setValor(fc50.getFc50nat());
					cmbFc50sexo.setSelectedByStartText(fc50.getFc50sexo(), 1);
					txtFc50CPF.setValor(fc50.getFc50cpf());
					txtFc50rg.setValor(fc50.getFc50rg());
					txtFc50empresa.setValor(fc50.getFc50emprep());
					txtFc50ativempresa.setValor(fc50.getFc50ativ());
					txtFc50cargo.setValor(fc50.getFc50cargo());
					Fc501 fc501 = fc501dao.findUltimoAcesso(fc50.getFc50id());
					if (fc501 == null || fc501.getFc501datasai() != null) {
						pnlAcesso.setBorder(new TitledBorder("Acesso - Entrada"));						
					} else {
						pnlAcesso.setBorder(new TitledBorder("Acesso - Saída"));												
					}
				}
			}
		};
		// Property names must match the Fc50 fields the control reads.
		controleFc50acessante.adicionaComponente(nvgFc50acessante, "fc50codigo");
		controleFc50acessante.adicionaComponente(lblFc50acessante, "fc50nome");

		controleFc51tipoacesso = new ControleDeNavegacao(Fc51.class);
		controleFc51tipoacesso.adicionaComponente(nvgFc51tipoacesso, "fc51codigo");
		controleFc51tipoacesso.adicionaComponente(lblFc51tipoacesso, "fc51descr");

		// Column names double as keys for setValueAt, getValueAt and the spread controls, so a
		// rename has to be repeated in all of them.
		sprAcessos.adicionaColuna(new ColunaNavegacao().setNome("Acessante").setLarguraTexto(18).setEditavel(false));
		sprAcessos.adicionaColuna(new ColunaString().setNome("Nome do Acessante").setLarguraTexto(38).setEditavel(false));
		sprAcessos.adicionaColuna(new ColunaData().setNome("Data Ent.").setLarguraTexto(8).setEditavel(false));
		sprAcessos.adicionaColuna(new ColunaHora().setNome("Hora Ent.").setLarguraTexto(7).setEditavel(false));
		sprAcessos.adicionaColuna(new ColunaNavegacao().setNome("Tipo").setLarguraTexto(4).setEditavel(false));
		sprAcessos.adicionaColuna(new ColunaString().setNome("Descrição do Acesso").setLarguraTexto(18).setEditavel(false));
		// "Instancia" stores the Fc501 object itself and is read back by sprAcessosMouseClicked.
		sprAcessos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Rows come only from mostrarAcessosPendentes: no insertion or deletion, and one selected
		// row at a time.
		sprAcessos.setPermiteExclusao(false);
		sprAcessos.setPermiteInclusao(false);
		sprAcessos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// configuraSpread runs once every column has been added.
		sprAcessos.configuraSpread();
		// Spread controls take an id and a row index, and fill "Acessante" and "Nome do Acessante"
		// or "Tipo" and "Descrição do Acesso" of that row.
		controleFc50acessantespr = new ControleDeNavegacao(Fc50.class);
		controleFc50acessantespr.adicionaComponente(sprAcessos, "fc50codigo", "Acessante", true);
		controleFc50acessantespr.adicionaComponente(sprAcessos, "fc50nome", "Nome do Acessante");
		controleFc51tipoacessospr = new ControleDeNavegacao(Fc51.class);
		controleFc51tipoacessospr.adicionaComponente(sprAcessos, "fc51codigo", "Tipo", true);
		controleFc51tipoacessospr.adicionaComponente(sprAcessos, "fc51descr", "Descrição do Acesso");

		// Tab order skips the disabled fields and runs visitor, type, reason, notes, save.
		super.setComponenteFocoInicial(nvgFc50acessante);
		super.setFocusOrder(nvgFc50acessante, nvgFc51tipoacesso, txtFc501motivoacesso, txtFc501obscad, btnGravar);
	}

	@Override
	protected void windowLoad() {
		try {
			cmbFc50sexo.addItens(aa131dao.findLegendaByNome("ab83sexo"));
			mostrarAcessosPendentes();
			inicializaRelogio();		
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}


	/**
	 * Both selections are checked on the event thread before any background work starts, so the
	 * thread can cast without a null check. A missing visitor or type shows a warning, moves focus
	 * to that field and returns.
	 */
	private void btnGravarActionPerformed(ActionEvent evt) {
		try {
			final Fc50 fc50 = (Fc50) controleFc50acessante.getObjeto();
			if (fc50 == null) {
				Mensagem.exibirMensagem("Necessário informar o acessante.", TipoMensagem.WARNING);
				nvgFc50acessante.requestFocus();
				return;
			}
			final Fc51 fc51 = (Fc51) controleFc51tipoacesso.getObjeto();
			if (fc51 == null) {
				Mensagem.exibirMensagem("Necessário informar o tipo de acesso.", TipoMensagem.WARNING);
				nvgFc51tipoacesso.requestFocus();
				return;
			}
			MultitecSwingThread t = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The visitor is read again from the control inside the thread.
					Fc50 fc50 = (Fc50) controleFc50acessante.getObjeto();
					Fc501 fc501 = fc501dao.findUltimoAcesso(fc50.getFc50id());
					// Example: the visitor's last record has an entry and no exit, so it is kept
					// and the branch below fills its exit; if it already has an exit, or none
					// exists, a new Fc501 is used, and an unset entry date sends it to the entry
					// branch.
					if (fc501 == null || fc501.getFc501datasai() != null) { //verifica se já não existe um último acesso de entrada sem saída
						fc501 = new Fc501(); 
					}
					fc501.setFc50(fc50);
					if (fc501.getFc501dataent() == null) {
						fc501.setFc501dataent(txtFc501data.getValorDate());
						fc501.setFc501horaent(txtFc501hora.getValorTime());
					} else {
						fc501.setFc501datasai(txtFc501data.getValorDate());
						fc501.setFc501horasai(txtFc501hora.getValorTime());						
					}
					// Type, reason, company data and notes are written on both entry and exit, so
					// an exit overwrites whatever the entry stored.
					fc501.setFc51((Fc51) controleFc51tipoacesso.getObjeto());
					fc501.setFc501motivo(txtFc501motivoacesso.getValorString());
					fc501.setFc501emprep(txtFc50empresa.getValorString());
					fc501.setFc501ativ(txtFc50ativempresa.getValorString());
					fc501.setFc501cargo(txtFc50cargo.getValorString());
					fc501.setFc501obs(txtFc501obscad.getValorString());
					
					// The BO shares this thread's control object, so it runs under the same
					// "Aguarde..." execution that can be cancelled.
					SCA9010BO sca9010 = ProcessoMultitec.factory.getSCA9010BO();
					sca9010.setControleThread(getControleThread());
					sca9010.gravarLancamentosAcessos(fc501);
					return true;
				}
			};
			// Only a true result from iniciaExecucao clears the form, reloads the grid and resets
			// the panel title; otherwise the typed values stay for another try.
			if (t.iniciaExecucao()) {
				limparTela();
				mostrarAcessosPendentes();
				pnlAcesso.setBorder(new TitledBorder("Acesso"));
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao gravar lançamento de acesso.");
		}
	}

	/**
	 * Fills the access type from the visitor's default Fc51 and the reason and notes from the
	 * visitor. It runs every time focus leaves the code field with a visitor selected, replacing
	 * anything already typed in those three fields.
	 */
	private void nvgFc50acessanteFocusLost(FocusEvent e) {
		try {
			Fc50 fc50 = (Fc50) controleFc50acessante.getObjeto();
			if (fc50 != null) {
				controleFc51tipoacesso.setObjetoIdTextFieldNavegacao(fc50.getFc51().getFc51id());
				txtFc501motivoacesso.setValor(fc50.getFc50motivo());
				txtFc501obscad.setValor(fc50.getFc50obs());
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar acessante");
		}
	}

	/**
	 * A double click loads the selected pending access back into the form, with reason and notes
	 * taken from that Fc501 instead of the visitor defaults. Because the record has no exit, the
	 * next Gravar finds it as the last access and writes its exit.
	 */
	private void sprAcessosMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				Fc501 fc501 = (Fc501) sprAcessos.getValueAt(sprAcessos.getSelectedRow(), "Instancia");
				if (fc501 != null) {
					Fc50 fc50 = fc501.getFc50();
					controleFc50acessante.setObjetoIdTextFieldNavegacao(fc50.getFc50id());
					txtFc50nasc.setValor(fc50.getFc50nasc());
					txtFc50nat.setValor(fc50.getFc50nat());
					cmbFc50sexo.setSelectedByStartText(fc50.getFc50sexo(), 1);
					txtFc50CPF.setValor(fc50.getFc50cpf());
					txtFc50rg.setValor(fc50.getFc50rg());
					txtFc50empresa.setValor(fc50.getFc50emprep());
					txtFc50ativempresa.setValor(fc50.getFc50ativ());
					txtFc50cargo.setValor(fc50.getFc50cargo());
					controleFc51tipoacesso.setObjetoIdTextFieldNavegacao(fc50.getFc51().getFc51id());
					txtFc501motivoacesso.setValor(fc501.getFc501motivo());
					txtFc501obscad.setValor(fc501.getFc501obs());
				}
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao finalizar acesso");
			}
		}
	}

	/**
	 * The grid is emptied before each load, so calling this repeatedly does not duplicate rows. A
	 * null or empty list leaves it empty. linha counts the rows added, so each Fc501's values land
	 * on the row just created.
	 */
	private void mostrarAcessosPendentes() {
		sprAcessos.apagarSpread();
		List<Fc501> acessosPendentes = fc501dao.findAcessosPendentes();
		if (acessosPendentes != null && acessosPendentes.size() > 0) {
			int linha = 0;
			for (Fc501 fc501 : acessosPendentes) {
				sprAcessos.addRow();
				// Code and name are resolved by the spread control from the Fc50 id instead of
				// being set directly.
				controleFc50acessantespr.setObjetoIdSpread(fc501.getFc50().getFc50id(), linha);
				sprAcessos.setValueAt(fc501.getFc501dataent(), linha, "Data Ent.");
				sprAcessos.setValueAt(fc501.getFc501horaent(), linha, "Hora Ent.");
				controleFc51tipoacessospr.setObjetoIdSpread(fc501.getFc51().getFc51id(), linha);
				sprAcessos.setValueAt(fc501, linha, "Instancia");
				linha++;
			}
		}
	}
	
	/**
	 * Keeps the date and hour fields showing the current time, one update per second, which is
	 * what btnGravar stamps on the record. The loop ends once the window is disposed (no longer
	 * displayable). It also writes to Swing fields from outside the event thread.
	 */
	private void inicializaRelogio() {
		new Thread() {
			@Override
			public void run() {
				// After dispose the window is no longer displayable, so the loop ends within about
				// one sleep interval.
				while (SCA9010.this.isDisplayable()) {
					Date data = new Date();
					txtFc501data.setValor(data);
					txtFc501hora.setValor(data);
					try {							
						// Values are refreshed once a second, so the stamp can lag the real time
						// by up to a second; an interrupt only prints the stack trace and the loop
						// goes on.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}	
				}
			}
		}.start();
	}
	
	/**
	 * Setting the ids to null clears both navigation fields. Date and hour are left alone because
	 * the clock keeps rewriting them. Index 0 assumes the sex combo holds at least one item, which
	 * windowLoad supplies.
	 */
	private void limparTela() {
		controleFc50acessante.setObjetoIdTextFieldNavegacao(null);
		txtFc50nasc.setText("");
		txtFc50nat.setText("");
		cmbFc50sexo.setSelectedIndex(0);
		txtFc50CPF.setText("");
		txtFc50rg.setText("");
		txtFc50empresa.setText("");
		txtFc50ativempresa.setText("");
		txtFc50cargo.setText("");
		controleFc51tipoacesso.setObjetoIdTextFieldNavegacao(null);
		txtFc501motivoacesso.setText("");
		txtFc501obscad.setText("");
	}

	/**
	 * The getters below hand out the live components, so callers act on the same instances this
	 * window uses.
	 */
	public Panel getPnlAcessante() {
		return pnlAcessante;
	}

	public TextFieldNavegacao getNvgFc50acessante() {
		return nvgFc50acessante;
	}

	public Label getLblFc50acessante() {
		return lblFc50acessante;
	}

	public Label getLblAb83bairro2() {
		return lblAb83bairro2;
	}

	public Label getLblAb83nasc() {
		return lblAb83nasc;
	}

	public TextFieldData getTxtFc50nasc() {
		return txtFc50nasc;
	}

	public Label getLblAb83nat() {
		return lblAb83nat;
	}

	public TextFieldString getTxtFc50nat() {
		return txtFc50nat;
	}

	public Label getLblAb83sexo() {
		return lblAb83sexo;
	}

	public ComboBox getCmbFc50sexo() {
		return cmbFc50sexo;
	}

	public Label getLblAb83rg() {
		return lblAb83rg;
	}

	public TextFieldString getTxtFc50rg() {
		return txtFc50rg;
	}

	public TextFieldString getTxtFc50CPF() {
		return txtFc50CPF;
	}

	public Label getLblAb83cpftrab() {
		return lblAb83cpftrab;
	}

	public Label getLblAb83nat2() {
		return lblAb83nat2;
	}

	public TextFieldString getTxtFc50empresa() {
		return txtFc50empresa;
	}

	public Label getLblAb83nat3() {
		return lblAb83nat3;
	}

	public TextFieldString getTxtFc50ativempresa() {
		return txtFc50ativempresa;
	}

	public Label getLblAb83nat4() {
		return lblAb83nat4;
	}

	public TextFieldString getTxtFc50cargo() {
		return txtFc50cargo;
	}

	public Panel getPnlAcesso() {
		return pnlAcesso;
	}

	public TextFieldData getTxtFc501data() {
		return txtFc501data;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldHora getTxtFc501hora() {
		return txtFc501hora;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldNavegacao getNvgFc51tipoacesso() {
		return nvgFc51tipoacesso;
	}

	public Label getLblFc51tipoacesso() {
		return lblFc51tipoacesso;
	}

	public Label getLblAb83gi() {
		return lblAb83gi;
	}

	public TextFieldString getTxtFc501motivoacesso() {
		return txtFc501motivoacesso;
	}

	public Label getLblAb83nat5() {
		return lblAb83nat5;
	}

	public Label getLabel3() {
		return label3;
	}

	public ScrollPane getScrollPane14() {
		return scrollPane14;
	}

	public TextArea getTxtFc501obscad() {
		return txtFc501obscad;
	}

	public Panel getPnlAcessosPendentes() {
		return pnlAcessosPendentes;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprAcessos() {
		return sprAcessos;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Label getLabel6() {
		return label6;
	}

}
