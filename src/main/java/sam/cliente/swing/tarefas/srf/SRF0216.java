/*
 * Drives a Swing screen that lists pending electronic fiscal documents, sends the selected ones
 * through MultiNFeLBO, and records each outcome in a result grid. Opening runs in order:
 * isTarefaValida checks the environment, parameters and login, then windowLoad reads directory and
 * denial parameters, fills the combo lists and starts a background thread. That thread refreshes
 * the pending grid every ten seconds. The pausarExecucao flag is shared by the refresh thread, the
 * button and double-click handlers, and the refresh itself. Each handler sets the flag while it
 * works and afterwards restores it from the auto-refresh checkbox.
 */
package sam.cliente.swing.tarefas.srf;

import br.com.multinfe.http.pacotes.KeyParameter;
import br.com.multinfe.http.pacotes.MultiNFeResponse;
import br.com.multinfe.http.pacotes.ResponseStatus;
import br.com.multinfe.integrador.Variaveis;
import br.com.multitec.utils.Utils;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import sam.cliente.business.kernel.MultiNFeLBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.multinfe.MultinfeUtils;
import sam.cliente.swing.tarefas.cgs.CGS0122;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa481DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab09DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea0128DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa48;
import sam.vo.cgs.Ab09;
import sam.vo.cgs.Ab19;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea0128;

/**
 * Screen that uses absolute positioning throughout; every component gets explicit bounds, and each
 * panel's preferred size is computed by hand from its children.
 */
public class SRF0216 extends TelaProcesso {

	/**
	 * Pause between refresh passes in milliseconds: 10 * 1000 = 10000, so ten seconds.
	 */
	private static final int INTERVALO_VERIFICACAO = 10 * 1000;

	private Panel pnlFormaEmissao;
	private Label label1;
	private TextFieldData txtDataCont;
	private TextFieldHora txtHoraCont;
	private ScrollPane scrollPane2;
	private TextArea txtJustificativaCont;
	private Label label2;
	private Label label3;

	/**
	 * The selected item's leading number is read with getStartNumber(1); 1 is treated as normal
	 * emission and anything greater as contingency, which enables and requires the date, hour and
	 * justification fields.
	 */
	private ComboBox cmbFormaEmissao;

	private Button btnDanfe;
	private Button btnTransmitir;
	private Panel panel3;
	private ScrollPane scrollPane3;
	/**
	 * Result grid with at most one row per document, matched through the hidden "ea01id" column;
	 * new results are inserted at the top.
	 */
	private Spread sprRetorno;
	private CheckBox chkNaoAutorizadas;
	private CheckBox chkAutorizadas;
	private CheckBox chkAtualizarAutomaticamente;
	private Button btnAcessarPainel;

	private Label label4;
	private Panel panel5;

	private ScrollPane scrollPane4;

	/**
	 * Grid of documents waiting to be sent, rebuilt from the database on every refresh; rows are
	 * removed here once their result is shown in sprRetorno.
	 */
	private Spread sprEa01s;

	private Panel pnlEmail;
	private TextFieldNavegacao nvgEmail;
	private TextFieldArquivo txtIDMDanfe;
	private Label lblDa10idmcheque4;
	private Label label5;
	private TextFieldNavegacao nvgCopiaEmail;
	private Label lblCopia;
	private Button btnValidarXMLRetorno;

	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	private Ab09DAO ab09Dao;
	private Ab19DAO ab19Dao;
	private Ea01DAO ea01Dao;
	private Ea0128DAO ea0128Dao;

	/**
	 * Integer part of the VERSAONFE parameter, set in isTarefaValida; the screen refuses to open
	 * below 3.
	 */
	private Integer versaoNFe;
	/**
	 * Read in windowLoad; a null value aborts loading with a ValidacaoException.
	 */
	private Date dtProdNFe;
	private String pathNfeRetBackup;
	/**
	 * Optional print directory; when present it must be an existing directory and must differ from
	 * pathNfeRetBackup.
	 */
	private String pathNfeImprimir;
	/**
	 * Stays null when the SITDOCNFEDENEG parameter is absent; passed as-is to transmitir.
	 */
	private Ab19 sitDocNfeDeneg;
	private Ab19 motCancNfeDeneg;
	private Decimal excluirPedNfeDeneg;
	/**
	 * Loop condition of the refresh thread; cleared by dispose, setVisible(false), super_closed,
	 * or an error inside the loop, after which the thread ends.
	 */
	private boolean emExecucao;
	/**
	 * While true the refresh loop skips its work but still sleeps; after each action it is reset
	 * to the inverse of the auto-refresh checkbox.
	 */
	protected boolean pausarExecucao = false;
	private ControleDeNavegacao controleAa48;
	private ControleDeNavegacao controleAa48Copia;
	/**
	 * Ids loaded for the logged-in user in isTarefaValida; both e-mail navigation filters bind
	 * this list into their IN clause.
	 */
	private List<Long> aa48ids;

	/**
	 * Builds the screen owned by a frame; unlike the dialog-owned constructor it does not make the
	 * window modal.
	 */
	public SRF0216(Frame frame) {
		super(frame);
		setTitle("SRF0216 - Integrador MultiNFe");
		initComponents();
	}

	/**
	 * Dialog-owned variant; setModal is called after initComponents, so the layout and pack are
	 * already done.
	 */
	public SRF0216(Dialog dialog) {
		super(dialog);
		setTitle("SRF0216 - Integrador MultiNFe");
		initComponents();
		setModal(true);
	}

	/**
	 * Creates every component, lays them out at fixed pixel positions, defines the grid columns
	 * and builds the two e-mail navigation controls. The column names set here are later looked up
	 * by string, so renaming a column breaks those lookups.
	 */
	protected void initComponents() {
		pnlFormaEmissao = new Panel();
		label1 = new Label();
		txtDataCont = new TextFieldData();
		txtHoraCont = new TextFieldHora();
		scrollPane2 = new ScrollPane();
		txtJustificativaCont = new TextArea();
		label2 = new Label();
		label3 = new Label();
		cmbFormaEmissao = new ComboBox();
		btnDanfe = new Button();
		btnTransmitir = new Button();
		panel3 = new Panel();
		scrollPane3 = new ScrollPane();
		sprRetorno = new Spread();
		chkNaoAutorizadas = new CheckBox();
		chkAutorizadas = new CheckBox();
		chkAtualizarAutomaticamente = new CheckBox();
		btnAcessarPainel = new Button();
		label4 = new Label();
		panel5 = new Panel();
		scrollPane4 = new ScrollPane();
		sprEa01s = new Spread();
		pnlEmail = new Panel();
		nvgEmail = new TextFieldNavegacao();
		txtIDMDanfe = new TextFieldArquivo();
		lblDa10idmcheque4 = new Label();
		label5 = new Label();
		nvgCopiaEmail = new TextFieldNavegacao();
		lblCopia = new Label();
		btnValidarXMLRetorno = new Button();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		{
			// A one-space title gives the contingency panel a border frame with no visible text.
			pnlFormaEmissao.setBorder(new TitledBorder(null, " ",
					TitledBorder.LEADING, TitledBorder.TOP, new Font(
							"Tahoma", Font.BOLD, 11)));
			pnlFormaEmissao.setLayout(null);

			label1.setText("Data");
			pnlFormaEmissao.add(label1);
			label1.setBounds(new Rectangle(new Point(225, 21), label1
					.getPreferredSize()));
			pnlFormaEmissao.add(txtDataCont);
			txtDataCont.setBounds(250, 14, 99,
					txtDataCont.getPreferredSize().height);
			pnlFormaEmissao.add(txtHoraCont);
			txtHoraCont.setBounds(385, 14, 45,
					txtHoraCont.getPreferredSize().height);

			{

				// Caps the contingency justification at 256 characters; btnTransmitir separately
				// requires at least 15.
				txtJustificativaCont.setMaxLength(256);
				scrollPane2.setViewportView(txtJustificativaCont);
			}
			pnlFormaEmissao.add(scrollPane2);
			scrollPane2.setBounds(7, 40, 423, 55);

			label2.setText("Hora");
			pnlFormaEmissao.add(label2);
			label2.setBounds(new Rectangle(new Point(360, 21), label2
					.getPreferredSize()));

			label3.setText("Justificativa");
			pnlFormaEmissao.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 25), label3
					.getPreferredSize()));

			cmbFormaEmissao.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					cmbFormaEmissaoItemStateChanged(e);
				}
			});
			pnlFormaEmissao.add(cmbFormaEmissao);
			cmbFormaEmissao.setBounds(6, 3, 164, cmbFormaEmissao
					.getPreferredSize().height);

			{
				// With a null layout Swing cannot work out a preferred size, so it is taken as the
				// farthest right and bottom edge of any child plus the right and bottom insets.
				// For example, txtHoraCont at x=385 with width 45 reaches 430, before the inset is
				// added.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlFormaEmissao.getComponentCount(); i++) {
					Rectangle bounds = pnlFormaEmissao.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlFormaEmissao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlFormaEmissao.setMinimumSize(preferredSize);
				pnlFormaEmissao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlFormaEmissao);
		pnlFormaEmissao.setBounds(5, 564, 436, 109);

		btnDanfe.setText("DANFE");
		btnDanfe.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnDanfeActionPerformed();
			}
		});
		contentPane.add(btnDanfe);
		btnDanfe.setBounds(443, 643, 125, 30);

		btnTransmitir.setText("Transmitir");
		btnTransmitir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnTransmitirActionPerformed();
			}
		});
		contentPane.add(btnTransmitir);
		btnTransmitir.setBounds(878, 643, 125, 30);

		{
			panel3.setBorder(new TitledBorder(null, "Retorno das Notas Fiscais",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
							Font.BOLD, 11)));
			panel3.setLayout(null);

			{

				// Auto-resize is off so the 100-character "Arquivo XML" column keeps its width and
				// the grid scrolls horizontally instead of squeezing every column.
				sprRetorno.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				sprRetorno.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprRetornoMouseClicked(e);
					}
				});
				scrollPane3.setViewportView(sprRetorno);
			}
			panel3.add(scrollPane3);
			scrollPane3.setBounds(6, 15, 991, 192);

			chkNaoAutorizadas.setText("N\u00e3o Autorizadas");
			chkNaoAutorizadas.setSelectDefault(true);
			panel3.add(chkNaoAutorizadas);
			chkNaoAutorizadas.setBounds(891, 208, 105, 16);

			chkAutorizadas.setText("Autorizadas");
			chkAutorizadas.setSelected(true);
			chkAutorizadas.setSelectDefault(true);
			panel3.add(chkAutorizadas);
			chkAutorizadas.setBounds(787, 208, 80, 16);

			{
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(3, 338, 1003, 228);

		chkAtualizarAutomaticamente
				.setText("Atualizar lista automaticamente");
		chkAtualizarAutomaticamente.setSelectDefault(true);
		chkAtualizarAutomaticamente
				.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		chkAtualizarAutomaticamente.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		// Toggling this box immediately pauses or resumes the background refresh.
		chkAtualizarAutomaticamente.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkAtualizarAutomativamenteItemStateChanged(e);

			}
		});
		contentPane.add(chkAtualizarAutomaticamente);
		chkAtualizarAutomaticamente.setBounds(5, 323, 225, 15);

		btnAcessarPainel.setText("Acessar Painel do MultiNFe");
		btnAcessarPainel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAcessarPainelActionPerformed(e);
			}
		});
		contentPane.add(btnAcessarPainel);
		btnAcessarPainel.setBounds(715, 643, 153, 30);

		// The double-click behaviour this label announces is implemented by sprEa01sMouseClicked
		// and sprRetornoMouseClicked.
		label4.setText("<html><b>D\u00ea duplo clique para acessar o documento.</b><html>");
		contentPane.add(label4);
		label4.setBounds(763, 323, 241, 14);

		{
			panel5.setBorder(new TitledBorder(null, "Documentos a Enviar",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			sprEa01s.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprEa01sMouseClicked(e);

				}
			});
			scrollPane4.setViewportView(sprEa01s);
		}
		panel5.add(scrollPane4);
		scrollPane4.setBounds(5, 15, 991, 301);

		{
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel5.getComponentCount(); i++) {
				Rectangle bounds = panel5.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel5.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel5.setMinimumSize(preferredSize);
			panel5.setPreferredSize(preferredSize);
		}
		contentPane.add(panel5);
		panel5.setBounds(3, 2, 1003, 321);

		{
			pnlEmail.setBorder(new TitledBorder(null, "E-mail",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlEmail.setLayout(null);
			nvgEmail.setMaxLength(100);
			pnlEmail.add(nvgEmail);
			nvgEmail.setBounds(6, 14, 299, 20);
			pnlEmail.add(txtIDMDanfe);
			txtIDMDanfe.setBounds(6, 52, 549, 21);

			lblDa10idmcheque4
					.setText("Local do arquivo Jasper para gerar DANFE");
			pnlEmail.add(lblDa10idmcheque4);
			lblDa10idmcheque4.setBounds(7, 37, 211, 14);

			label5.setText("Ser\u00e1 obtido no PCD se n\u00e3o informado");
			pnlEmail.add(label5);
			label5.setBounds(new Rectangle(new Point(374, 37), label5
					.getPreferredSize()));
			nvgCopiaEmail.setMaxLength(100);
			pnlEmail.add(nvgCopiaEmail);
			nvgCopiaEmail.setBounds(310, 14, 245, 20);

			lblCopia.setText("C\u00f3pia");
			pnlEmail.add(lblCopia);
			lblCopia.setBounds(310, -1, 33, lblCopia.getPreferredSize().height);

			{
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlEmail.getComponentCount(); i++) {
					Rectangle bounds = pnlEmail.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlEmail.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEmail.setMinimumSize(preferredSize);
				pnlEmail.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEmail);
		pnlEmail.setBounds(442, 564, 562, 79);

		btnValidarXMLRetorno.setText("Validar XML Retorno");
		btnValidarXMLRetorno.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnValidarXMLRetornoActionPerformed(e);
			}
		});
		contentPane.add(btnValidarXMLRetorno);
		btnValidarXMLRetorno.setBounds(579, 643, 125, 30);

		{
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());

		// ab01Dao and ab09Dao are not created here; isTarefaValida obtains them before they are
		// used.
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab19Dao = RootDAO.factory.getAb19DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ea0128Dao = RootDAO.factory.getEa0128DAO();

		// The combo columns start empty; windowLoad adds the type and operation items, so cells
		// show raw values until then.
		sprEa01s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Tipo").setLarguraTexto(17)
				.setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Opera\u00e7\u00e3o")
				.setLarguraTexto(20).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero")
				.setLarguraTexto(9).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("S\u00e9rie").setLarguraTexto(5).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaData().setNome("Emiss\u00e3o").setLarguraTexto(10).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaData().setNome("Ent/Sa\u00edda").setLarguraTexto(10).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(30).setEditavel(false));
		sprEa01s.adicionaColuna(new ColunaString().setNome("Último Processamento").setLarguraTexto(27).setEditavel(false));
		// Hidden id column used to find rows again after other rows are inserted or removed; the
		// "Ea01" instance column beside it holds the loaded object itself.
		sprEa01s.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprEa01s.adicionaColuna(new ColunaInstancia().setNome("Ea01"));
		sprEa01s.setPermiteExclusao(false);
		sprEa01s.setPermiteInclusao(false);
		sprEa01s.setPermiteOrdenacao(false);
		sprEa01s.configuraSpread();

		sprRetorno.adicionaColuna(new ColunaString().setNome("Status").setLarguraTexto(13).setEditavel(false));
		sprRetorno.adicionaColuna(new ColunaString().setNome("Motivo").setLarguraTexto(40).setEditavel(false));
		sprRetorno.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Tipo").setLarguraTexto(17).setEditavel(false));
		sprRetorno.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Opera\u00e7\u00e3o")
				.setLarguraTexto(23).setEditavel(false));
		sprRetorno.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero")
				.setLarguraTexto(9).setEditavel(false));
		sprRetorno.adicionaColuna(new ColunaString().setNome("S\u00e9rie").setLarguraTexto(5).setEditavel(false));
		sprRetorno.adicionaColuna(new ColunaData().setNome("Emiss\u00e3o").setLarguraTexto(10).setEditavel(false));
		sprRetorno.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(30).setEditavel(false));
		sprRetorno.adicionaColuna(new ColunaString().setNome("Arquivo XML").setEditavel(false).setLarguraTexto(100));
		sprRetorno.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprRetorno.adicionaColuna(new ColunaInstancia().setNome("Ea01"));
		sprRetorno.setPermiteExclusao(false);
		sprRetorno.setPermiteInclusao(false);
		sprRetorno.setPermiteOrdenacao(false);
		sprRetorno.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprRetorno.configuraSpread();

		// Navigation filter for the main e-mail field: only ids in aa48ids whose aa48di is still
		// after the current moment or is null. new Date() is evaluated on every navigation, not
		// once at construction.
		controleAa48 = new ControleDeNavegacao(Aa48.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer aa48id) {
				String where = "aa48id IN (:aa48ids) AND (:data < aa48di OR aa48di IS NULL) ";
				String[] campos = new String[] { "aa48ids", "data" };
				Object[] objetos = new Object[] { aa48ids, new Date() };
				return ParametrosWhere.createWhere(where, campos, objetos);
			}

		};
		controleAa48.adicionaComponente(nvgEmail, "aa48email");

		// Same filter as controleAa48, bound to the copy field, so both fields offer the same set
		// of records.
		controleAa48Copia = new ControleDeNavegacao(Aa48.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer aa48id) {
				String where = "aa48id IN (:aa48ids) AND (:data < aa48di OR aa48di IS NULL) ";
				String[] campos = new String[] { "aa48ids", "data" };
				Object[] objetos = new Object[] { aa48ids, new Date() };
				return ParametrosWhere.createWhere(where, campos, objetos);
			}

		};
		controleAa48Copia.adicionaComponente(nvgCopiaEmail, "aa48email");

		// With no ids, the list becomes a single -1 so the IN clause always receives at least one
		// value.
		if (aa48ids != null && aa48ids.size() > 0) {
			controleAa48.setObjetoIdTextFieldNavegacao(aa48ids.get(0));
		} else {
			aa48ids = new ArrayList<Long>();
			aa48ids.add(-1L);
		}
		lblCopia.setFont(SwingConstants.FONTE_LABEL_BOLD);
		lblCopia.setForeground(UIManager.getColor("TitledBorder.titleColor"));

		// Focus starts on the pending grid, and tab order runs grid, Transmitir, DANFE.
		super.setComponenteFocoInicial(sprEa01s);
		super.setFocusOrder(sprEa01s, btnTransmitir, btnDanfe);
	}

	/**
	 * Runs before the screen opens; every path that returns false shows a message or error first.
	 * The checks run in order: jar removal, NFe version, user e-mail ids, server login and
	 * configuration, then plugin installation.
	 */
	@Override
	protected boolean isTarefaValida() {
		// JARs conflitantes na pasta 'lib' são removidos; se não for possível, a tarefa não abre
		try {
			// Deletion is tried first and existence checked again afterwards, so the warning
			// appears only when the file could not be removed. Any exception is swallowed and the
			// check simply passes.
			File f = new File("." + File.separator + "lib" + File.separator + "xml-apis.jar");
			if (f.exists())
				f.delete();
			if (f.exists()) {
				Mensagem.exibirMensagem("Para utilizar esta tarefa é necessário excluir da pasta 'lib' do SAM os JAR's: 'xml-apis.jar' e 'xercesImpl.jar'.", TipoMensagem.WARNING);
				return false;
			}
		} catch (Exception e) {
		}
		try {
			File f = new File("." + File.separator + "lib" + File.separator + "xercesImpl.jar");
			if (f.exists())
				f.delete();
			if (f.exists()) {
				Mensagem.exibirMensagem("Para utilizar esta tarefa é necessário excluir da pasta 'lib' do SAM os JAR's: 'xml-apis.jar' e 'xercesImpl.jar'.", TipoMensagem.WARNING);
				return false;
			}
		} catch (Exception e) {
		}

		ab01Dao = RootDAO.factory.getAb01DAO();
		ab09Dao = RootDAO.factory.getAb09DAO();
		Aa481DAO aa481Dao = RootDAO.factory.getAa481DAO();

		// intValue drops the fraction, so a parameter of 3.10 becomes 3 and passes, while 2.00
		// becomes 2 and blocks the screen.
		Decimal valorVersao = ab01Dao.findOneDecimalByCcp("VERSAONFE", "SRF");
		if (valorVersao == null) {
			Mensagem.exibirMensagem("Necessário informar o parâmetro 'VERSAONFE' - 'SRF' no cadastro de parâmetros gerais.", TipoMensagem.WARNING);
			return false;
		} else {
			versaoNFe = valorVersao.intValue();
			if (versaoNFe < 3) {
				Mensagem.exibirMensagem("Esta tarefa só transmite notas com versão igual ou superior a 3. Verificar parâmetro: 'VERSAONFE' - 'SRF'", TipoMensagem.WARNING);
				return false;
			}
		}

		// Must be loaded before validarVariaveis and before the navigation controls query it;
		// initComponents only replaces it with the -1 placeholder when the list is null or empty
		// at that moment.
		aa48ids = aa481Dao.findAa48idsByUsuario(this.getVariaveisDoSistema().getUsuarioLogado().getAa30id());

		// May open the configuration screen and retry recursively; false keeps the task from
		// opening.
		if (!validarVariaveis()) {
			return false;
		}

		try {
			// Any failure to download or install the plugin stops the screen from opening.
			MultinfeUtils.downloadMultinfeSeNaoInstalado();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Não foi possível instalar o plugin do MultiNFe na instalação do SAM");
			return false;
		}

		return true;
	}

	@Override
	protected void windowLoad() {
		dtProdNFe = ab01Dao.findOneDateByCcp("DATAPRODUCAONFE", "SRF");
		if (dtProdNFe == null) {
			throw new ValidacaoException("Necessário cadastrar o parâmetro DATAPRODUCAONFE - SRF.");
		}
		pathNfeRetBackup = ab01Dao.findOneStringByCcp("PATHNFERETBACKUP", "SRF");
		if (pathNfeRetBackup == null) {
			Mensagem.exibirMensagem("É necessário informar o local do arquivo no parâmetro PATHNFERETBACKUP - SRF.", TipoMensagem.WARNING);
			this.dispose();
			return;
		} else {
			File f = new File(pathNfeRetBackup);
			if (!f.isDirectory()) {
				Mensagem.exibirMensagem("Diretório informado no parâmetro 'PATHNFERETBACKUP' não encontrado.", TipoMensagem.WARNING);
				this.dispose();
				return;
			}

			if (!f.exists()) {
				Mensagem.exibirMensagem("Diretório inexistente.", TipoMensagem.WARNING);
				this.dispose();
				return;
			}
		}
		pathNfeImprimir = ab01Dao.findOneStringByCcp("PATHNFEIMPRIMIR", "SRF");
		if (pathNfeImprimir != null) {
			File f = new File(pathNfeImprimir);
			if (!f.isDirectory()) {
				Mensagem.exibirMensagem("Diretório informado no parâmetro 'PATHNFEIMPRIMIR' não encontrado.", TipoMensagem.WARNING);
				this.dispose();
				return;
			}

			if (!f.exists()) {
				Mensagem.exibirMensagem("Diretório inexistente.", TipoMensagem.INFORMATION);
				this.dispose();
				return;
			}

			// A plain string comparison, so paths that differ only in spelling, such as a trailing
			// separator, count as different directories.
			if (pathNfeRetBackup.equals(pathNfeImprimir)) {
				Mensagem.exibirMensagem("Os diretórios de impressão e backup de NFe devem ser diferentes, favor verificar os parâmetros 'PATHNFEIMPRIMIR' e 'PATHNFERETBACKUP'.", TipoMensagem.WARNING);
				this.dispose();
				return;
			}

		}

		// Both lookups are optional; when a parameter is absent its field stays null and
		// transmitir receives null.
		String sitDocNfeDenegCodigo = ab01Dao.findOneStringByCcp("SITDOCNFEDENEG", "SRF");
		if (sitDocNfeDenegCodigo != null) {
			sitDocNfeDeneg = ab19Dao.findByUniqueKey(4, sitDocNfeDenegCodigo);
		}
		String motCancNfeDenegCodigo = ab01Dao.findOneStringByCcp("MOTCANCNFEDENEG", "SRF");
		if (motCancNfeDenegCodigo != null) {
			motCancNfeDeneg = ab19Dao.findByUniqueKey(15, motCancNfeDenegCodigo);
		}
		excluirPedNfeDeneg = ab01Dao.findOneDecimalByCcp("EXCLUIRPEDNFEDENEG", "SRF");

		((ColunaComboBox) sprEa01s.getColuna("Tipo")).addItens(new Object[] { "1-NFe", "2-CCe", "3-Cancelamento", "4-Rejeitada", "5-Inutilizada", "6-NFCe" });
		((ColunaComboBox) sprEa01s.getColuna("Operação")).addItens(aa131Dao.findLegendaByNome("ea01oper"));
		((ColunaComboBox) sprRetorno.getColuna("Tipo")).addItens(new Object[] { "1-NFe", "2-CCe", "3-Cancelamento", "4-Rejeitada", "5-Inutilizada", "6-NFCe" });
		((ColunaComboBox) sprRetorno.getColuna("Operação")).addItens(aa131Dao.findLegendaByNome("ea01oper"));

		// The items' leading numbers are the mode codes sent to transmitir: 1 is normal, the
		// others are contingency modes.
		cmbFormaEmissao.addItens(new Object[] { "1-Normal", "6-Contingência SVC-AN", "7-Contingência SVC-RS", "9-Contingência Off-Line NFC-e" });
		// Called explicitly because adding items may not raise the item listener, and the
		// contingency fields need their initial enabled state.
		configurarFormaEmissao();

		// isTransmissorLocal was set during validarVariaveis in isTarefaValida, so the e-mail and
		// Jasper fields appear only for local transmission.
		pnlEmail.setVisible(Variaveis.getInstance().isTransmissorLocal());

		// Must be true before the thread starts, or its while loop would exit at once.
		emExecucao = true;
		iniciarVerificacao();

	}

	/**
	 * Sends each selected pending document in turn, each inside its own MultitecSwingThread. A
	 * failure on one document is shown and the loop moves on to the next. Refresh stays paused for
	 * the whole batch.
	 */
	protected void btnTransmitirActionPerformed() {
		try {
			this.pausarExecucao = true;

			int selectedRows[] = sprEa01s.getSelectedRows();
			if (selectedRows.length == 0) {
				Mensagem.exibirMensagem("Nenhum documento foi selecionado.", TipoMensagem.INFORMATION);
				return;
			}


			// Any contingency mode (code above 1) requires a date, an hour and a justification of
			// at least 15 characters, and focus moves to the first missing field.
			if (cmbFormaEmissao.getStartNumber(1) > 1) {
				if (txtDataCont.getValorDate() == null) {
					Mensagem.exibirMensagem("Necessário informar a data de entrada em contingência.", TipoMensagem.WARNING);
					txtDataCont.requestFocus();
					return;
				}

				if (txtHoraCont.getValorTime() == null) {
					Mensagem.exibirMensagem("Necessário informar a hora de entrada em contingência.", TipoMensagem.WARNING);
					txtHoraCont.requestFocus();
					return;
				}

				if (txtJustificativaCont.getValorString() == null) {
					Mensagem.exibirMensagem("Necessário informar a justificativa de entrada em contingência.", TipoMensagem.WARNING);
					txtJustificativaCont.requestFocus();
					return;
				} else {
					if (txtJustificativaCont.getValorString().length() < 15) {
						Mensagem.exibirMensagem("A justificativa de entrada em contingência deve ter ao menos 15 dígitos.", TipoMensagem.WARNING);
						txtJustificativaCont.requestFocus();
						return;
					}
				}
			}

			// Starts at the current moment, so in normal mode, where both fields are empty, the
			// current time is sent. The entered date replaces the day and the entered hour
			// replaces hour and minute with seconds zeroed; for example date 10 and hour 14:35
			// give day 10 at 14:35:00.
			Calendar dataCont = new GregorianCalendar();
			if (txtDataCont.getValorDate() != null) {
				dataCont.setTime(txtDataCont.getValorDate());
			}
			if (txtHoraCont.getValorCalendar() != null) {
				Calendar hora = txtHoraCont.getValorCalendar();
				dataCont.set(Calendar.HOUR_OF_DAY, hora.get(Calendar.HOUR_OF_DAY));
				dataCont.set(Calendar.MINUTE, hora.get(Calendar.MINUTE));
				dataCont.set(Calendar.SECOND, 0);
			}

			// Ids are captured before any work because successful rows are removed from sprEa01s,
			// which would shift the selected row indices.
			List<Long> ea01ids = new ArrayList<Long>();
			for (int row : selectedRows) {
				ea01ids.add(sprEa01s.getValorLong(row, "ea01id"));
			}

			for (final Long ea01id : ea01ids) {
				try {
					if (!new MultitecSwingThread("Aguarde", false) {

						@Override
						public boolean execucao() throws Exception, ThreadCanceladaException {

							// The row is searched again by id, since earlier iterations may have
							// removed rows above it.
							int row = 0;
							for (row = 0; row < sprEa01s.getRowCount(); row++) {
								if (ea01id.equals(sprEa01s.getValorLong(row, "ea01id"))) {
									break;
								}
							}
							Ea01 notaFiscal = (Ea01) sprEa01s.getValueAt(row, "Ea01");

							boolean emitidaAposDataProducao = false;

							// The document counts as issued after production start when dateDif
							// returns zero or a positive number of days.
							Long difDataProd = MetodosDiversos.dateDif(dtProdNFe, notaFiscal.getEa01dtemis(), MetodosDiversos.TipoData.DIAS);
							if (difDataProd >= 0) {
								emitidaAposDataProducao = true;
							}

							int tipoNota = sprEa01s.getValorInteger(row, "Tipo");
							Ea0128 cartaCorrecao = null;
							// Type 2 needs a pending correction record; without one the document
							// is reported through a ValidacaoException and skipped.
							if (tipoNota == 2) {

								cartaCorrecao = ea0128Dao.findCartaCorrecaoAEnviar(notaFiscal.getEa01id());
								if (cartaCorrecao == null) {
									throw new ValidacaoException("Nenhum dado referente à carta de correção foi encontrado na NFe: " + notaFiscal.getEa01num() + ".");
								}

							}

							// Obtained through the overridable factory, so a subclass can supply a
							// different MultiNFeLBO; the thread control is passed in, presumably
							// so the call can observe cancellation.
							MultiNFeLBO lbo = criarMultiNFeLBO();
							lbo.setControleThread(getControleThread());
							MultiNFeResponse response = lbo.transmitir(notaFiscal, cartaCorrecao, tipoNota, cmbFormaEmissao.getStartNumber(1), dataCont, txtJustificativaCont.getValorString(), pathNfeRetBackup,
									pathNfeImprimir, emitidaAposDataProducao, versaoNFe, sitDocNfeDeneg, motCancNfeDeneg, excluirPedNfeDeneg, (Aa48) controleAa48.getObjeto(),
									(Aa48) controleAa48Copia.getObjeto(), txtIDMDanfe.getValorString());

							String path = null;
							Serializable recebidoPath = response.getParam(KeyParameter.PATH);
							if (recebidoPath != null) {
								path = recebidoPath.toString();
							}

							// Approved results are shown only when "Autorizadas" is ticked, others
							// only when "Não Autorizadas" is ticked. A hidden result returns
							// before the row is removed, so that document stays in the pending
							// grid.
							boolean exibirRetorno = true;
							if (response.isAprovado()) {
								if (!chkAutorizadas.isSelected()) {
									exibirRetorno = false;
								}
							} else {
								if (!chkNaoAutorizadas.isSelected()) {
									exibirRetorno = false;
								}
							}
							if (!exibirRetorno) {
								return true;
							}

							// Reuses the existing result row for the same document so that
							// resending updates it; otherwise a new row is inserted at the top.
							int rowRetorno = -1;
							for (int i = 0; i < sprRetorno.getRowCount(); i++) {
								if (sprRetorno.getValorLong(i, "ea01id").equals(notaFiscal.getEa01id())) {
									rowRetorno = i;
									break;
								}
							}

							if (rowRetorno == -1) {
								sprRetorno.insertRow(0);
								rowRetorno = 0;
							}

							// Maps ea01validnfe to a label: 3 Autorizada, 4 Rejeitada, 5 Denegada,
							// 6 Outras, 7 Inutilizada, 8 Cancelada; any other value leaves it
							// null.
							String retornoTipo = null;
							switch (notaFiscal.getEa01validnfe()) {
							case 3:
								retornoTipo = "Autorizada";
								break;
							case 4:
								retornoTipo = "Rejeitada";
								break;
							case 5:
								retornoTipo = "Denegada";
								break;
							case 6:
								retornoTipo = "Outras";
								break;
							case 7:
								retornoTipo = "Inutilizada";
								break;
							case 8:
								retornoTipo = "Cancelada";
								break;
							}

							String motivo = notaFiscal.getEa01codvalidnfe() + "-" + notaFiscal.getEa01descrvalidnfe();

							// cStat 1011 is forced to approved and keeps the document's own
							// motive. Otherwise FAIL or FATAL status takes the code and message
							// from the response, and a correction letter uses its own code,
							// description and status (2 Autorizada, 3 Rejeitada).
							if (response.getcStat() == 1011) {
								response.setAprovado(true);
							} else {
								if (response.getStatus() == ResponseStatus.FAIL || response.getStatus() == ResponseStatus.FATAL) {
									motivo = response.getcStat() + "-" + response.getMsg();
								} else if (tipoNota == 2) {
									motivo = cartaCorrecao.getEa0128codvalid() + "-" + cartaCorrecao.getEa0128descrvalid();

									switch (cartaCorrecao.getEa0128status()) {
									case 2:
										retornoTipo = "Autorizada";
										break;
									case 3:
										retornoTipo = "Rejeitada";
										break;
									}

								}
							}

							if (response.isAprovado()) {
								sprRetorno.setValueAt("Aprovado", rowRetorno, "Status");
							} else {
								sprRetorno.setValueAt("Falha", rowRetorno, "Status");
							}
							sprRetorno.setValueAt(motivo, rowRetorno, "Motivo");
							sprRetorno.setValueAt(retornoTipo, rowRetorno, "Tipo");
							sprRetorno.setValueAt(notaFiscal.getEa01oper(), rowRetorno, "Operação");
							sprRetorno.setValueAt(notaFiscal.getEa01num(), rowRetorno, "Número");
							sprRetorno.setValueAt(notaFiscal.getEa01serie(), rowRetorno, "Série");
							sprRetorno.setValueAt(notaFiscal.getEa01dtemis(), rowRetorno, "Emissão");
							sprRetorno.setValueAt(notaFiscal.getAb80ByEa01ent().getAb80codigo() + " - " + notaFiscal.getAb80ByEa01ent().getAa80().getAa80na(), rowRetorno, "Entidade");
							sprRetorno.setValueAt(path, rowRetorno, "Arquivo XML");
							sprRetorno.setValueAt(notaFiscal.getEa01id(), rowRetorno, "ea01id");
							sprRetorno.setValueAt(notaFiscal, rowRetorno, "Ea01");

							// Only a shown result removes the document from the pending list; a
							// hidden result leaves it for the next pass.
							sprEa01s.removeRow(row);

							// All rows are recoloured on each pass because insertRow(0) shifts
							// earlier rows down: green for "Aprovado", red otherwise.
							for (int i = 0; i < sprRetorno.getRowCount(); i++) {
								if (sprRetorno.getValorString(i, "Status").equals("Aprovado")) {
									sprRetorno.setRowColor(i, null, new Color(8, 163, 128));
								} else {
									sprRetorno.setRowColor(i, null, new Color(255, 50, 50));
								}
							}

							return true;
						}
					}.iniciaExecucao()) {
					}
				} catch (ValidacaoException e1) {
					Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
				} catch (Exception e1) {
					TelaErro.trataErro(e1);
				}
			}

		} finally {
			// Resumes refreshing only if the auto-refresh box is ticked; this runs even when
			// validation returns early.
			this.pausarExecucao = !chkAtualizarAutomaticamente.isSelected();
		}

	}

	/**
	 * Opens the print screen with refresh paused; setVisible is expected to block while the screen
	 * is modal, so the flag is restored after it closes.
	 */
	private void btnDanfeActionPerformed() {
		try {
			this.pausarExecucao = true;
			new SRF3001(this).setVisible(true);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao exibir tela de impressão de documentos.");
		} finally {
			this.pausarExecucao = !chkAtualizarAutomaticamente.isSelected();
		}
	}

	/**
	 * Needs a selected result row whose "Arquivo XML" cell holds a path; with no rows or no
	 * selection it returns silently.
	 */
	private void btnValidarXMLRetornoActionPerformed(ActionEvent e) {
		try {
			this.pausarExecucao = true;

			if (sprRetorno.getRowCount() == 0) {
				return;
			}
			if (sprRetorno.getSelectedRow() < 0) {
				return;
			}

			int row = sprRetorno.getSelectedRow();
			String caminhoArquivo = sprRetorno.getValorString(row, "Arquivo XML");
			if (caminhoArquivo == null) {
				Mensagem.exibirMensagem("Não foi encontrado o caminho do arquivo XML na spread de Retorno.");
				return;
			}

			new SRF0217(this, caminhoArquivo).setVisible(true);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao exibir tela de validação de XML de NFe.");
		} finally {
			this.pausarExecucao = !chkAtualizarAutomaticamente.isSelected();
		}
	}

	private void chkAtualizarAutomativamenteItemStateChanged(ItemEvent e) {
		this.pausarExecucao = !chkAtualizarAutomaticamente.isSelected();
	}

	/**
	 * On a double click, opens the selected document in SRF0101, setting its static documento
	 * field first, then reloads the pending list so any edits are shown.
	 */
	private void sprEa01sMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				this.pausarExecucao = true;

				Ea01 notaFiscal = (Ea01) sprEa01s.getValueAt(sprEa01s.getSelectedRow(), "Ea01");
				if (notaFiscal != null) {
					SRF0101.documento = notaFiscal;
					new SRF0101(this, notaFiscal).setVisible(true);
					exibirArquivosAEnviar();
				}

			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao carregar tarefa - SRF0101.");
			} finally {
				this.pausarExecucao = !chkAtualizarAutomaticamente.isSelected();
			}

		}
	}

	/**
	 * Same as the pending-grid handler, but opens a document from the result grid; it still
	 * refreshes the pending list afterwards.
	 */
	private void sprRetornoMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				this.pausarExecucao = true;

				Ea01 notaFiscal = (Ea01) sprRetorno.getValueAt(sprRetorno.getSelectedRow(), "Ea01");
				if (notaFiscal != null) {
					SRF0101.documento = notaFiscal;
					new SRF0101(this, notaFiscal).setVisible(true);
					exibirArquivosAEnviar();
				}

			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao carregar tarefa - SRF0101.");
			} finally {
				this.pausarExecucao = !chkAtualizarAutomaticamente.isSelected();
			}

		}
	}

	/**
	 * Opens the web panel with a login parameter built from the user name, passed through
	 * Utils.criptografaPWD, and the stored password, separated by ';'. If that fails it opens the
	 * plain panel page, and if that also fails it asks the user to open the address manually.
	 */
	private void btnAcessarPainelActionPerformed(ActionEvent e) {
		try {
			this.pausarExecucao = true;
			String parametros = Utils.criptografaPWD(Variaveis.getInstance().getUsuario().toCharArray()) + ";" + Variaveis.getInstance().getSenha();
			Desktop.getDesktop().browse(new URI("https://portal.example/painel/integrador/autologin?p=" + parametros));
		} catch (Exception e1) {
			try {
				Desktop.getDesktop().browse(new URI("https://portal.example/painel"));
			} catch (Exception e2) {
				Mensagem.exibirMensagem("Houve uma falha ao abrir o navegador de internet desse computador. Por favor acesse manualmente o endereço 'www.acesso.example'");
			}
		} finally {
			this.pausarExecucao = !chkAtualizarAutomaticamente.isSelected();
		}
	}

	// Atualiza periodicamente a lista de documentos enquanto a tela estiver aberta e não pausada
	private void iniciarVerificacao() {
		// Runs off the Swing event thread and calls exibirArquivosAEnviar directly. A paused pass
		// jumps straight to finally, so it still sleeps ten seconds. An exception shows the error
		// once and ends the loop for good.
		new Thread() {
			@Override
			public void run() {
				while (emExecucao) {
					try {
						if (pausarExecucao) {
							continue;
						}
						exibirArquivosAEnviar();
					} catch (Exception ex) {
						TelaErro.trataErro(ex, "Erro ao verificar retornos das NFe's.");
						emExecucao = false;
					} finally {
						try {
							Thread.sleep(INTERVALO_VERIFICACAO);
						} catch (Exception e) {
						}
					}
				}
			}
		}.start();
	}

	/**
	 * Reloads every pending document into sprEa01s inside a cancellable MultitecSwingThread, then
	 * selects all rows so that Transmitir acts on the whole list by default. Pausing during the
	 * reload keeps the background loop from starting another pass at the same time.
	 */
	private void exibirArquivosAEnviar() {
		try {
			this.pausarExecucao = true;
			try {
				if (!new MultitecSwingThread("Aguarde", true) {

					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						super.setMensagem("Selecionando documentos.");
						List<Ea01> notas = ea01Dao.findDocumentosEletronicos();
						// The grid is cleared before rows are added, so row indices start at zero
						// and match the running counter.
						sprEa01s.apagarSpread();

						int row = 0;

						for (Ea01 notaFiscal : notas) {

							if (this.isCancelado()) {
								throw new ThreadCanceladaException();
							}
							super.setMensagem("Exibindo documento: " + notaFiscal.getEa01num());

							// The type is chosen in this order: model "65" gives 6, then
							// ea01validnfe 3 gives 2, then a cancel date gives 3 when Ea011s has
							// items and 5 otherwise, then ea01validnfe 4 gives 4, and anything
							// else gives 1. For example, model 55 with validnfe 4 and no cancel
							// date gives 4.
							int tipoNota = 1;
							if (notaFiscal.getAb15ByEa01tipo().getAb15modelo().equals("65")) {
								tipoNota = 6;
							} else if (notaFiscal.getEa01validnfe() == 3) {
								tipoNota = 2;
							} else if (notaFiscal.getEa01cancdata() != null) {
								if (notaFiscal.getEa011s() != null && notaFiscal.getEa011s().size() != 0) {
									tipoNota = 3;
								} else {
									tipoNota = 5;
								}
							} else if (notaFiscal.getEa01validnfe() == 4) {
								tipoNota = 4;
							}

							sprEa01s.addRow();
							sprEa01s.setValueAt(tipoNota, row, "Tipo");
							sprEa01s.setValueAt(notaFiscal.getEa01oper(), row, "Operação");
							sprEa01s.setValueAt(notaFiscal.getEa01num(), row, "Número");
							sprEa01s.setValueAt(notaFiscal.getEa01serie(), row, "Série");
							sprEa01s.setValueAt(notaFiscal.getEa01dtemis(), row, "Emissão");
							sprEa01s.setValueAt(notaFiscal.getEa01dtes(), row, "Ent/Saída");
							sprEa01s.setValueAt(notaFiscal.getAb80ByEa01ent().getAb80codigo() + " - " + notaFiscal.getAb80ByEa01ent().getAa80().getAa80na(), row, "Entidade");
							// A code of null or 0 leaves the last-processing cell empty; otherwise
							// it shows "code-description". Correction letters take these values
							// from their pending correction record.
							if (tipoNota == 2) {
								Ea0128 cce = ea0128Dao.findCartaCorrecaoAEnviar(notaFiscal.getEa01id());
								if (cce != null)
									sprEa01s.setValueAt(cce.getEa0128codvalid() == null || cce.getEa0128codvalid() == 0 ? null : cce.getEa0128codvalid() + "-" + cce.getEa0128descrvalid(), row,
											"Último Processamento");
							} else {
								sprEa01s.setValueAt(notaFiscal.getEa01codvalidnfe() == null || notaFiscal.getEa01codvalidnfe() == 0 ? null : notaFiscal.getEa01codvalidnfe() + "-" + notaFiscal.getEa01descrvalidnfe(), row,
										"Último Processamento");
							}
							sprEa01s.setValueAt(notaFiscal.getEa01id(), row, "ea01id");
							sprEa01s.setValueAt(notaFiscal, row, "Ea01");

							row++;
						}

						sprEa01s.selectAll();

						return true;
					}
				}.iniciaExecucao()) {

				}
			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao exibir documentos.");
			}
		} finally {
			this.pausarExecucao = !chkAtualizarAutomaticamente.isSelected();
		}
	}

	/**
	 * Reads the single configuration record, replaces its password with the MD5 hash on that
	 * object, logs in with the hash and fills the Variaveis singleton from the response. When
	 * configuration or a certificate is missing and the user agrees, CGS0122 is shown and the
	 * whole check runs again, repeating until it succeeds or the user declines.
	 */
	private boolean validarVariaveis() {
		Ab09 ab09Usuario = ab09Dao.findByUniqueKey();
		if (ab09Usuario != null) {
			String usuario = ab09Usuario.getAb09user();
			String senha;
			if (ab09Usuario.getAb09senha() == null) {
				senha = null;
			} else {
				senha = Utils.createMD5(ab09Usuario.getAb09senha());
			}
			ab09Usuario.setAb09senha(senha);

			try {
				MultiNFeResponse response = new MultiNFeLBO().efetuarLogin(usuario, senha);
				new MultiNFeLBO().createVariaveisByAb09(ab09Usuario, senha);
				Variaveis.getInstance().setContratoTransmissorLocal((Long) response.getParam(KeyParameter.CONTRATO));

				// The Boolean flags are null-checked before unboxing and are only ever set to true
				// here, never reset to false.
				if (response.getParam(KeyParameter.TRANSMISSOR_LOCAL) != null && (Boolean) response.getParam(KeyParameter.TRANSMISSOR_LOCAL)) {
					Variaveis.getInstance().setTransmissorLocal(true);
				}
				if (response.getParam(KeyParameter.DIGITACAO_A3) != null && (Boolean) response.getParam(KeyParameter.DIGITACAO_A3)) {
					Variaveis.getInstance().setTransmissorLocalComDigitacaoA3(true);
				}
				// Storage availability, unlike the two flags above, is always assigned, with a
				// missing value meaning false.
				Variaveis.getInstance().setPossuiArmazenamento(response.getParam(KeyParameter.POSSUI_ARMAZENAMENTO) != null && (Boolean) response.getParam(KeyParameter.POSSUI_ARMAZENAMENTO));

				// Local transmission needs either a certificate file path or a Windows certificate
				// entry in the properties; without both, the user is offered the configuration
				// screen.
				if (Variaveis.getInstance().isTransmissorLocal() && Variaveis.getInstance().getPropertie("cert.caminho") == null && Variaveis.getInstance().getPropertie("cert.windows") == null) {
					if (Mensagem.exibirMensagem("Não foi possível localizar o certificado da empresa para conexão com a SEFAZ. Deseja configurar o certificado agora?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
						new CGS0122(this).setVisible(true);
						return validarVariaveis();
					} else {
						return false;
					}
				}

				return true;
			} catch (ValidacaoException e) {
				Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
				return false;
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao efeutar conexão com o servidor do MultiNFe");
				return false;
			}
		} else {
			if (Mensagem.exibirMensagem("Não foi possível localizar a configuração do MultiNFe no sistema. Deseja configurar agora?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
				new CGS0122(this).setVisible(true);
				return validarVariaveis();
			} else {
				return false;
			}
		}
	}

	private void cmbFormaEmissaoItemStateChanged(ItemEvent e) {
		configurarFormaEmissao();
	}

	/**
	 * In normal mode (code 1) the contingency fields are cleared and disabled. In any contingency
	 * mode they are enabled and pre-filled with the current date and time, overwriting earlier
	 * input on every change of selection.
	 */
	private void configurarFormaEmissao() {
		try {
			if (cmbFormaEmissao.getStartNumber(1).equals(1)) {
				txtDataCont.setValor(null);
				txtHoraCont.setValor(null);

				txtDataCont.setHabilitado(false);
				txtHoraCont.setHabilitado(false);

				txtJustificativaCont.setHabilitado(false);
			} else {
				txtDataCont.setValor(new Date());
				txtHoraCont.setValor(new Date());

				txtDataCont.setHabilitado(true);
				txtHoraCont.setHabilitado(true);

				txtJustificativaCont.setHabilitado(true);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao configurar tela.");
		}
	}

	/**
	 * Overridable so a subclass can supply its own MultiNFeLBO for transmissions; validarVariaveis
	 * does not use it.
	 */
	protected MultiNFeLBO criarMultiNFeLBO() {
		return new MultiNFeLBO();
	}

	/**
	 * Clearing the flag stops the refresh loop at its next check, up to ten seconds later, since
	 * the thread may be sleeping.
	 */
	@Override
	public void dispose() {
		super.dispose();
		emExecucao = false;
	}

	/**
	 * Hiding the window stops the refresh loop too; showing it again does not restart the thread.
	 */
	@Override
	public void setVisible(boolean b) {
		super.setVisible(b);
		if (!b) {
			emExecucao = false;
		}
	}

	/**
	 * Closing the window only clears the loop flag; the thread finishes after its current sleep.
	 */
	@Override
	protected void super_closed(WindowEvent e) {
		emExecucao = false;
	}

	public ComboBox getCmbFormaEmissao() {
		return cmbFormaEmissao;
	}

	public Panel getPnlFormaEmissao() {
		return pnlFormaEmissao;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public Button getBtnDanfe() {
		return btnDanfe;
	}

	public Button getBtnTransmitir() {
		return btnTransmitir;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprRetorno() {
		return sprRetorno;
	}

	public CheckBox getChkNaoAutorizadas() {
		return chkNaoAutorizadas;
	}

	public CheckBox getChkAutorizadas() {
		return chkAutorizadas;
	}

	public CheckBox getChkAtualizarAutomaticamente() {
		return chkAtualizarAutomaticamente;
	}

	public Button getBtnAcessarPainel() {
		return btnAcessarPainel;
	}

	public Label getLabel4() {
		return label4;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Date getDtProdNFe() {
		return dtProdNFe;
	}

	public String getPathNfeRetBackup() {
		return pathNfeRetBackup;
	}

	public Ab19 getSitDocNfeDeneg() {
		return sitDocNfeDeneg;
	}

	public Ab19 getMotCancNfeDeneg() {
		return motCancNfeDeneg;
	}

	public Decimal getExcluirPedNfeDeneg() {
		return excluirPedNfeDeneg;
	}

	/**
	 * Reports the refresh loop flag, which turns false once the window closes or the loop hits an
	 * error.
	 */
	public boolean isEmExecucao() {
		return emExecucao;
	}

	/**
	 * Reflects the current pause state, which flips while actions and refreshes run.
	 */
	public boolean isPausarExecucao() {
		return pausarExecucao;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtDataCont() {
		return txtDataCont;
	}

	public TextFieldHora getTxtHoraCont() {
		return txtHoraCont;
	}

	public Panel getPnlEmail() {
		return pnlEmail;
	}

	public TextFieldNavegacao getNvgEmail() {
		return nvgEmail;
	}

	public TextFieldArquivo getTxtIDMDanfe() {
		return txtIDMDanfe;
	}

	public Label getLblDa10idmcheque4() {
		return lblDa10idmcheque4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Ea0128DAO getEa0128Dao() {
		return ea0128Dao;
	}

	public ControleDeNavegacao getControleAa48() {
		return controleAa48;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public TextArea getTxtJustificativaCont() {
		return txtJustificativaCont;
	}

	public Integer getVersaoNFe() {
		return versaoNFe;
	}

	public Spread getSprEa01s() {
		return sprEa01s;
	}

}
