/*
 * Builds a Swing dialog that generates dated entries for a range of representatives. On open,
 * windowLoad reads the Ab15 record named by the DOCCALCCOMIS parameter and closes the dialog if it
 * is missing. Otherwise it loads two field-number/name maps and lists in the combo only the fields
 * whose flag on that record is 1. The arrow button fills the grid with one row per month from the
 * day, month range and value typed. Gerar then turns the grid into a date-to-value map and, on a
 * background thread, hands it to SCC0302BO with the representative range, history text,
 * sum/subtract/ignore choice and chosen field number.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.scc.SCC0302BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

/**
 * The two maps are shared state: windowLoad fills them and btnGerarActionPerformed reads
 * mapCpoByNome, so generating entries depends on the dialog having loaded first.
 */
public class SCC0302 extends TelaProcesso { // SCC0302 - Gerador de Lançamentos	
	private Label lblDc03hist;
	private Panel panel1;
	private RadioButton rdoDc03sdi0;
	private RadioButton rdoDc03sdi1;
	private RadioButton rdoDc03sdi2;
	private Label lblDc03campo;
	private ComboBox cmbDc03campo;
	private ScrollPane scrollPane1;
	private TextArea txtDc03hist;
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80RepF;
	private ButtonList btlAb80Rep;
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;
	private Panel panel2;
	private ScrollPane scrollPane2;
	private Spread sprNovos;
	private TextFieldDecimal txtValor;
	private Panel panel3;
	private Label label1;
	private TextFieldInteger txtDia;
	private TextFieldData txtMesIni;
	private TextFieldData txtMesFim;
	private Label label2;
	private Button btnGerarDatas;
	private Button btnGerar;

	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;
	/**
	 * Maps a field name shown in cmbDc03campo back to its number, so the business call receives
	 * the number rather than the display text.
	 */
	private Map<String, Integer> mapCpoByNome;
	/**
	 * Maps a field number to its name; windowLoad walks its keys to decide which names enter the
	 * combo.
	 */
	private Map<Integer, String> mapNomeByCpo;
	private Ab01DAO ab01Dao;
	private Ab15DAO ab15Dao;

	private Ab01BO ab01bo;

	/**
	 * Only builds and lays out components here; lookups that hit the database wait until
	 * windowLoad.
	 */
	public SCC0302(Frame frame) {
		super(frame);
		setTitle("SCC0302 - Gerador de Lançamentos");
		initComponents();
	}

	protected void initComponents() {
		lblDc03hist = new Label();
		panel1 = new Panel();
		rdoDc03sdi0 = new RadioButton();
		rdoDc03sdi1 = new RadioButton();
		rdoDc03sdi2 = new RadioButton();
		lblDc03campo = new Label();
		cmbDc03campo = new ComboBox();
		scrollPane1 = new ScrollPane();
		txtDc03hist = new TextArea();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		panel2 = new Panel();
		scrollPane2 = new ScrollPane();
		sprNovos = new Spread();
		txtValor = new TextFieldDecimal();
		panel3 = new Panel();
		label1 = new Label();
		txtDia = new TextFieldInteger();
		txtMesIni = new TextFieldData();
		txtMesFim = new TextFieldData();
		label2 = new Label();
		btnGerarDatas = new Button();
		btnGerar = new Button();

		// ======== this ========
		Container contentPane = getContentPane();
		// A null layout means every child is placed by its own setBounds call, so moving or
		// resizing a component means editing those literal coordinates.
		contentPane.setLayout(null);

		// ---- lblDc03hist ----
		lblDc03hist.setText("Histórico");
		contentPane.add(lblDc03hist);
		lblDc03hist.setBounds(5, 72, 41, 14);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Demonstrativo da Comissão", TitledBorder.LEADING,
					TitledBorder.TOP));
			panel1.setLayout(null);

			// ---- rdoDc03sdi0 ----
			rdoDc03sdi0.setText("Soma");
			// Soma starts selected, so the sum/subtract/ignore code sent by Gerar defaults to 0.
			rdoDc03sdi0.setSelectDefault(true);
			rdoDc03sdi0.setSelected(true);
			panel1.add(rdoDc03sdi0);
			rdoDc03sdi0.setBounds(8, 15, rdoDc03sdi0.getPreferredSize().width, 16);

			// ---- rdoDc03sdi1 ----
			rdoDc03sdi1.setText("Diminui");
			panel1.add(rdoDc03sdi1);
			rdoDc03sdi1.setBounds(70, 15, rdoDc03sdi1.getPreferredSize().width, 16);

			// ---- rdoDc03sdi2 ----
			rdoDc03sdi2.setText("Ignora");
			panel1.add(rdoDc03sdi2);
			rdoDc03sdi2.setBounds(130, 15, rdoDc03sdi2.getPreferredSize().width, 16);

			// ---- lblDc03campo ----
			lblDc03campo.setText("Considerar o valor do lançamento no campo do cálculo das comissões");
			panel1.add(lblDc03campo);
			lblDc03campo.setBounds(6, 37, 370, 14);
			panel1.add(cmbDc03campo);
			cmbDc03campo.setBounds(6, 52, 238, cmbDc03campo.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(5, 275, 396, 80);

		// ======== scrollPane1 ========
		{
			scrollPane1.setViewportView(txtDc03hist);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 86, 395, 189);

		// ======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Representantes", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION));
			pnlControleAa80.setLayout(null);

			// ---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAb80codigoIni);
			labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 24), labelAb80codigoIni.getPreferredSize()));

			// ---- nvgAb80RepI ----
			nvgAb80RepI.setMaxLength(10);
			pnlControleAa80.add(nvgAb80RepI);
			nvgAb80RepI.setBounds(38, 18, 99, nvgAb80RepI.getPreferredSize().height);

			// ---- labelAb80codigoFin ----
			labelAb80codigoFin.setText("Final");
			pnlControleAa80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 48), labelAb80codigoFin.getPreferredSize()));

			// ---- nvgAb80RepF ----
			nvgAb80RepF.setMaxLength(10);
			pnlControleAa80.add(nvgAb80RepF);
			nvgAb80RepF.setBounds(38, 42, 99, nvgAb80RepF.getPreferredSize().height);
			pnlControleAa80.add(btlAb80Rep);
			// The button list sits to the right of the two code fields and is wired to both
			// navigation controls further down.
			btlAb80Rep.setBounds(355, 25, 38, 29);

			// ---- lblAa80naRepI ----
			lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naRepI);
			lblAa80naRepI.setBounds(139, 18, 213, 20);

			// ---- lblAa80naRepF ----
			lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naRepF);
			lblAa80naRepF.setBounds(139, 42, 213, 20);

			{ // compute preferred size
				// Same sizing rule as panel1: the far edge of the widest and lowest child, plus
				// right and bottom insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa80.setMinimumSize(preferredSize);
				pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa80);
		pnlControleAa80.setBounds(3, 2, 399, 70);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Novos Lan\u00e7amentos"));
			panel2.setLayout(null);

			// ======== scrollPane2 ========
			{
				scrollPane2.setViewportView(sprNovos);
			}
			panel2.add(scrollPane2);
			scrollPane2.setBounds(7, 85, 237, 262);

			// ---- txtValor ----
			txtValor.setMinValue(0.0);
			panel2.add(txtValor);
			txtValor.setBounds(145, 33, 100, 21);

			// ======== panel3 ========
			{
				panel3.setBorder(new TitledBorder("Data"));
				panel3.setLayout(null);

				// ---- label1 ----
				label1.setText("Dia");
				panel3.add(label1);
				label1.setBounds(new Rectangle(new Point(8, 21), label1.getPreferredSize()));

				// ---- txtDia ----
				txtDia.setMaxValue(31L);
				txtDia.setMinValue(1L);
				txtDia.setText("01");
				panel3.add(txtDia);
				txtDia.setBounds(25, 14, 20, 21);
				panel3.add(txtMesIni);
				txtMesIni.setBounds(new Rectangle(new Point(50, 14), txtMesIni.getPreferredSize()));
				panel3.add(txtMesFim);
				txtMesFim.setBounds(50, 39, txtMesFim.getPreferredSize().width, 21);

				{ // compute preferred size
					// Same edge-plus-insets sizing as the other null-layout panels.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel3.getComponentCount(); i++) {
						Rectangle bounds = panel3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel3.setMinimumSize(preferredSize);
					panel3.setPreferredSize(preferredSize);
				}
			}
			panel2.add(panel3);
			panel3.setBounds(6, 14, 137, 67);

			// ---- label2 ----
			label2.setText("Valor");
			panel2.add(label2);
			label2.setBounds(221, 20, label2.getPreferredSize().width, 12);

			// ---- btnGerarDatas ----
			btnGerarDatas.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
			btnGerarDatas.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnGerarDatasActionPerformed(e);
				}
			});
			panel2.add(btnGerarDatas);
			btnGerarDatas.setBounds(215, 56, 30, 23);

			{ // compute preferred size
				// Sizes panel2 the same way; panel3 counts as one child with bounds 6 + 137 by 14
				// + 67.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(403, 2, 251, 353);

		// ---- btnGerar ----
		btnGerar.setText("Gerar");
		btnGerar.setMnemonic('G');
		btnGerar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGerarActionPerformed(e);
			}
		});
		contentPane.add(btnGerar);
		btnGerar.setBounds(559, 357, 93, 26);

		{ // compute preferred size
			// The content pane gets the same computed size, which pack() below relies on.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack() must run after the preferred size is set or the window would not fit the
		// absolutely placed children; the dialog is then centered on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// ---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoDc03sdi0);
		buttonGroup1.add(rdoDc03sdi1);
		buttonGroup1.add(rdoDc03sdi2);

		ab01Dao = RootDAO.factory.getAb01DAO();
		ab15Dao = RootDAO.factory.getAb15DAO();

		ab01bo = ProcessoMultitec.factory.getAb01BO();

		// Both the initial and the final lookup only see Ab80 rows with ab80rep = 1, plus the
		// standard RootDAO filter for this client/server id.
		controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer ab80codigo) {
				return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		// Binds the code field to ab80codigo and the read-only label to aa80na, so choosing a code
		// fills in its abbreviated name.
		controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
		controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");
		controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer ab80codigo) {
				return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
		controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");
		// Linking both controls lets btlAb80Rep later return one where clause covering the
		// initial-to-final range, which is passed straight to gerarLancamentos.
		btlAb80Rep.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80RepI,
				controleAb80RepF);

		// The "Data" and "Valor" column names are used as keys in btnGerarDatas and btnGerar, so
		// renaming a column breaks both. The instance column is never written in this class.
		sprNovos.adicionaColuna(new ColunaData(0, true).setNome("Data").setLarguraTexto(10));
		sprNovos.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(15));
		sprNovos.adicionaColuna(new ColunaInstancia().setNome("Inst\u00e2ncia"));
		sprNovos.configuraSpread();

		txtMesIni.setPattern(2);
		txtMesIni.setExibeDefault(true);
		txtMesFim.setPattern(2);
		txtMesFim.setExibeDefault(true);

		// Focus opens on the initial representative code.
		super.setComponenteFocoInicial(nvgAb80RepI);
		super.setFocusOrder(nvgAb80RepI, nvgAb80RepF, txtDc03hist, rdoDc03sdi0, rdoDc03sdi1, rdoDc03sdi2
				, cmbDc03campo);
	}

	@Override
	protected void windowLoad() {
		// Reads the DOCCALCCOMIS parameter of SCC as a string and uses it as the unique key of the
		// Ab15 record whose flags filter the combo.
		Ab15 ab15 = ab15Dao.findByUniqueKey(ab01Dao.findOneStringByCcp("DOCCALCCOMIS", "SCC"));

		// With no record the combo could not be filled, so the dialog disposes itself and returns
		// before any navigation setup or map loading.
		if(ab15 == null) {
			Mensagem.exibirMensagem("O tipo de documento para identificação dos valores gerados no cálculo das comissões não foi encontrado nos parâmetros gerais do SAM.", TipoMensagem.INFORMATION);
			this.dispose();
			return;
		}

		ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);

		try {
			mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
			mapCpoByNome = ab01bo.comporCposValoresByNome();

			// Combo items appear in the iteration order of the returned map, and only fields whose
			// flag on ab15 is 1 are added.
			for(int cpo : mapNomeByCpo.keySet()) {
				if(verificaValorDocumento(cpo, ab15)) {
					String nomeCpo = mapNomeByCpo.get(cpo);
					cmbDc03campo.addItem(nomeCpo);
				}
			}
		} catch(Exception ex) {
			// The dialog stays open after a load error, so the combo can be empty and mapCpoByNome
			// can still be null when Gerar is pressed.
			TelaErro.trataErro(ex, "Erro ao carregar valores.");
		}
	}

	/**
	 * Clears the grid first, so row index i always matches the row just added. The loop runs
	 * intervaloMeses + 1 times, so a difference of 2 months gives three rows: the start month, the
	 * next one and the end month.
	 */
	private void btnGerarDatasActionPerformed(ActionEvent evt) {
		try {
			sprNovos.apagarSpread();
			Calendar dataCal = new GregorianCalendar();
			// Only the month and year of txtMesIni matter, because the day is replaced on every
			// pass from txtDia.
			dataCal.setTime(txtMesIni.getValorDate());
			Long intervaloMeses = MetodosDiversos.dateDif(txtMesIni.getValorDate(), txtMesFim.getValorDate(), MetodosDiversos.TipoData.MESES);
			for(int i = 0; i <= intervaloMeses; i++) {
				// The day is set again before each row because Calendar.add clamps to shorter
				// months. With day 31 from January, add(MONTH) gives February 28, and without this
				// reset March would stay on 28. Here it returns to March 31.
				dataCal.set(Calendar.DATE, verificaDia(dataCal));
				sprNovos.addRow();
				sprNovos.setValueAt(dataCal.getTime(), i, "Data");
				// Every row gets the same amount; rows can still be edited in the grid before
				// Gerar reads them.
				sprNovos.setValueAt(txtValor.getValorDecimal(), i, "Valor");
				dataCal.add(Calendar.MONTH, 1);
			}
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao gerar datas.");
		}
	}

	private void btnGerarActionPerformed(ActionEvent evt) {
		try {
			// Only a NO_OPTION answer cancels; any other return value goes on to generation.
			if(Mensagem.exibirMensagem("Confirma geração dos lançamentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			if((new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The map is keyed by date, so two grid rows with the same date collapse into
					// one entry and the later row's value wins.
					Map map = new HashMap<>();
					for(int i = 0; i < sprNovos.getRowCount(); i++)
						map.put(sprNovos.getValorDate(i, "Data"), sprNovos.getValorDecimal(i, "Valor"));

					SCC0302BO bo = ProcessoMultitec.factory.getSCC0302BO();
					// Gives the business object this thread's control object before the
					// long-running call.
					bo.setControleThread(this.getControleThread());
					// Radio state is encoded as 0 for Soma, 1 for Diminui and 2 for Ignora. The
					// combo's selected name is turned back into a field number through
					// mapCpoByNome, so a selection must exist.
					bo.gerarLancamentos(btlAb80Rep.getWhereInicialFinal(), txtDc03hist.getValorString(), (rdoDc03sdi0.isSelected() ? 0 : (rdoDc03sdi1
							.isSelected() ? 1 : 2)), mapCpoByNome.get(cmbDc03campo.getSelectedItem().toString()), map);
					return true;
				}
			}).iniciaExecucao())
				Mensagem.exibirMensagem("Lançamentos gerados com sucesso.");
		} catch(ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro gerar lan\u00e7amentos.");
		}
	}

	/**
	 * Clamps the typed day to the real length of the calendar's current month. For example, 31 in
	 * April gives 30, and 29 in February of a non-leap year gives 28.
	 */
	private Integer verificaDia(Calendar c) {
		int dia = txtDia.getValorInteger();
		return (dia > c.getActualMaximum(Calendar.DATE)) ? c.getActualMaximum(Calendar.DATE) : dia;
	}

	/**
	 * Counts a field as usable only when ab15.getValor for its number equals 1; a null record
	 * gives false.
	 */
	private boolean verificaValorDocumento(Integer cpo, Ab15 ab15) {
		if(ab15 == null)
			return false;
		else
			return ab15.getValor(cpo).intValue() == 1;
	}

	/**
	 * These getters only expose the components and maps; both maps stay null until windowLoad has
	 * run.
	 */
	public Label getLblDc03hist() {
		return lblDc03hist;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public RadioButton getRdoDc03sdi0() {
		return rdoDc03sdi0;
	}

	public RadioButton getRdoDc03sdi1() {
		return rdoDc03sdi1;
	}

	public RadioButton getRdoDc03sdi2() {
		return rdoDc03sdi2;
	}

	public Label getLblDc03campo() {
		return lblDc03campo;
	}

	public ComboBox getCmbDc03campo() {
		return cmbDc03campo;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtDc03hist() {
		return txtDc03hist;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80RepI() {
		return nvgAb80RepI;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public TextFieldNavegacao getNvgAb80RepF() {
		return nvgAb80RepF;
	}

	public ButtonList getBtlAb80Rep() {
		return btlAb80Rep;
	}

	public Label getLblAa80naRepI() {
		return lblAa80naRepI;
	}

	public Label getLblAa80naRepF() {
		return lblAa80naRepF;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprNovos() {
		return sprNovos;
	}

	public TextFieldDecimal getTxtValor() {
		return txtValor;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldInteger getTxtDia() {
		return txtDia;
	}

	public TextFieldData getTxtMesIni() {
		return txtMesIni;
	}

	public TextFieldData getTxtMesFim() {
		return txtMesFim;
	}

	public Label getLabel2() {
		return label2;
	}

	public Button getBtnGerarDatas() {
		return btnGerarDatas;
	}

	public Button getBtnGerar() {
		return btnGerar;
	}

	/**
	 * Returns the name-to-number map built in windowLoad; it is null if loading failed or has not
	 * happened yet.
	 */
	public Map<String, Integer> getMapCpoByNome() {
		return mapCpoByNome;
	}

	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}

}
