package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab45BO;
import sam.business.scf.SCF3101BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab451DAO;
import sam.dao.cgs.Ab4531DAO;
import sam.dao.cgs.Ab453DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da022DAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.kernel.util.TextFile;
import sam.types.Decimal;
import sam.types.exception.NonUniqueObject;
import sam.util.StringUtils;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab451;
import sam.vo.cgs.Ab452;
import sam.vo.cgs.Ab453;
import sam.vo.cgs.Ab4531;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da02;
import sam.vo.scf.Da022;
import sam.vo.scf.Da10;
import sam.vo.scf.Da20;

/**
 * Import screen for a bank collection return file: reads the file with the parser chosen by the
 * bank's layout, lists the documents and the inconsistencies found, and shows the total received.
 * <p>
 * Screen that reads a bank return file, listing the documents that pass every check in sprDa02s
 * and every failed check in sprInconsistencias.
 * <p>
 * This screen reads a bank return file. It lists the matching documents in sprDa02s and the
 * problems found in sprInconsistencias.
 * <p>
 * Swing task screen that reads a bank return file, checks each returned document against the
 * database and fills sprDa02s with the valid ones and sprInconsistencias with one message per
 * failed check.
 * <p>
 * This screen reads a bank return file, lists the valid documents in sprDa02s and records problems
 * in sprInconsistencias.
 * <p>
 * Tarefa para recebimento de documentos a partir de arquivo retorno de banco.
 * <p>
 * Screen that reads a bank return file, checks each detail record against its document (Da02) and
 * fills one grid with accepted records and another with inconsistencies.
 * <p>
 * Swing process screen that reads a bank return file line by line, checks each detail record
 * against the stored document and lists the accepted ones in sprDa02s, with every rejection
 * written as a row in sprInconsistencias.
 */
@SuppressWarnings({ "serial", "deprecation" })
public class SCF3101 extends TelaProcesso {
	/*
	 * Declaração de variaveis.
	 */
	private Panel pnlDocumentos;
	private ScrollPane scrollPane1;
	// Componentes swing
	private Spread sprDa02s;
	private Label lblNumReg;
	private Label label2;
	private TextFieldDecimal txtRecebidos;
	private Label lblAviso;
	private Panel panel1;
	private TextFieldData txtDa20data;
	private Label lblDa20data;
	private TextFieldString txtDa20nome;
	private Label lblDa20nome;
	private TextFieldNavegacao nvgDa10ctac;
	private Label labelDa201ctac;
	private Label lblDa10nome;
	private TextFieldNavegacao nvgAb45Codigo;
	private Label lblAb45nome;
	private TextFieldArquivo txtLocal;
	private Label label10;
	private Button btnMostrar;
	private Label label1;
	private CheckBox chkElimarArquivo;
	private Button btnOk;
	private Panel panel2;
	private ScrollPane scrollPane2;
	private Spread sprInconsistencias;

	private ControleDeNavegacao controleAb45;
	private ControleDeNavegacao controleDa10;

	private Ab01DAO ab01Dao;
	private Ab451DAO ab451Dao;
	// DAO's
	private Ab453DAO ab453Dao;
	private Ab4531DAO ab4531Dao;
	private Da02DAO da02Dao;
	private Da022DAO da022Dao;
	private Da20DAO da20Dao;
	// BO's

	private Ab45BO ab45bo;

	private Date dataBloqLct;

	private int comporHistorico;
	// Mapas de documentos

	/**
	 * Filled from the rows of sprDa02s after an import, one row per grid row with keys such as
	 * "da02id", "ab49", "ocorrencia" and "vlrRecebido". It is never created in the code shown, so
	 * it must be assigned before btnMostrarActionPerformed reaches the copy loop.
	 */
	private MultiMap mapDa02s;

	/**
	 * Maps each Da02 to its row index in sprDa02s. Only rows that have an Ab49 and either a
	 * nonzero "Recebido" or an Ab49 operation of 4 are put here. Like mapDa02s, it must be created
	 * before an import with rows runs.
	 */
	private Map<Da02, Integer> mapMovimento;

	/**
	 * Result of the last import run. It is false when the run stopped before reading the whole
	 * file.
	 */
	private boolean retornoLido;

	// file read by the last import
	private File arquivoImportado;

	public SCF3101(Frame parent) {
		super(parent);
		this.setTitle("SCF3101 - Retorno de Cobrança");
		initComponents();
		// Runs after initComponents, so these fixed bounds override the size that pack() computed
		// there.
		this.setBounds(100, 100, 1024, 768);
	}

	protected void initComponents() {
		pnlDocumentos = new Panel();
		scrollPane1 = new ScrollPane();
		sprDa02s = new Spread();
		lblNumReg = new Label();
		label2 = new Label();
		txtRecebidos = new TextFieldDecimal();
		lblAviso = new Label();
		panel1 = new Panel();
		txtDa20data = new TextFieldData();
		lblDa20data = new Label();
		txtDa20nome = new TextFieldString();
		lblDa20nome = new Label();
		nvgDa10ctac = new TextFieldNavegacao();
		labelDa201ctac = new Label();
		lblDa10nome = new Label();
		nvgAb45Codigo = new TextFieldNavegacao();
		lblAb45nome = new Label();
		txtLocal = new TextFieldArquivo();
		label10 = new Label();
		btnMostrar = new Button();
		label1 = new Label();
		chkElimarArquivo = new CheckBox();
		btnOk = new Button();
		panel2 = new Panel();
		scrollPane2 = new ScrollPane();
		sprInconsistencias = new Spread();

		//======== this ========
		Container contentPane = this.getContentPane();
		// Null layout: every child below is positioned by its own setBounds, and the
		// preferred-size blocks derive sizes from those bounds.
		contentPane.setLayout(null);

		//======== pnlDocumentos ========
		{
			pnlDocumentos.setBorder(new TitledBorder(null, "Documentos do Retorno", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDocumentos.setLayout(null);

			//======== sprDa02s ========
			{
				sprDa02s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			}
			scrollPane1.setViewportView(sprDa02s);
			pnlDocumentos.add(scrollPane1);
			scrollPane1.setBounds(6, 15, 996, 465);

			//---- lblNumReg ----
			lblNumReg.setText(" ");
			lblNumReg.setHorizontalAlignment(SwingConstants.LEFT);
			pnlDocumentos.add(lblNumReg);
			lblNumReg.setBounds(6, 497, 220, lblNumReg.getPreferredSize().height);

			//---- label2 ----
			label2.setText("Recebidos");
			pnlDocumentos.add(label2);
			label2.setBounds(811, 496, label2.getPreferredSize().width, label2.getPreferredSize().height);

			//---- txtRecebidos ----
			txtRecebidos.setEnabled(false);
			txtRecebidos.setEditable(false);
			pnlDocumentos.add(txtRecebidos);
			txtRecebidos.setBounds(864, 489, 135, txtRecebidos.getPreferredSize().height);

			//---- lblAviso ----
			lblAviso.setText("Documentos que serão enviados ao movimento financeiro.");
			lblAviso.setHorizontalAlignment(SwingConstants.LEFT);
			pnlDocumentos.add(lblAviso);
			lblAviso.setBounds(6, 482, 424, 14);

			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets. Example: the scroll pane at x 6, width 996 gives a width of 1002
			// before insets.
			Dimension preferredSize = new Dimension();
			for (int ind = 0; ind < pnlDocumentos.getComponentCount(); ind++) {
				Rectangle bounds = pnlDocumentos.getComponent(ind).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlDocumentos.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlDocumentos.setMinimumSize(preferredSize);
			pnlDocumentos.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlDocumentos);
		pnlDocumentos.setBounds(3, 35, 1007, 516);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Movimento Financeiro", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- txtDa20data ----
			panel1.add(txtDa20data);
			txtDa20data.setBounds(99, 30, 99, 21);

			//---- lblDa20data ----
			lblDa20data.setText("Data");
			panel1.add(lblDa20data);
			lblDa20data.setBounds(99, 15, 28, 14);

			//---- txtDa20nome ----
			txtDa20nome.setMaxLength(10);
			// The 'U' pattern is applied together with a maximum of 10 characters for the movement
			// name.
			txtDa20nome.setPattern('U');
			panel1.add(txtDa20nome);
			txtDa20nome.setBounds(9, 30, 78, 21);

			//---- lblDa20nome ----
			lblDa20nome.setText("Nome");
			panel1.add(lblDa20nome);
			lblDa20nome.setBounds(9, 15, 29, 14);

			//---- nvgDa10ctac ----
			nvgDa10ctac.setMaxLength(4);
			panel1.add(nvgDa10ctac);
			nvgDa10ctac.setBounds(9, 68, 57, 20);

			//---- labelDa201ctac ----
			labelDa201ctac.setText("Conta Corrente");
			panel1.add(labelDa201ctac);
			labelDa201ctac.setBounds(9, 53, 78, 14);

			//---- lblDa10nome ----
			lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblDa10nome);
			lblDa10nome.setBounds(69, 68, 248, 20);

			Dimension preferredSize = new Dimension();
			for (int ind = 0; ind < panel1.getComponentCount(); ind++) {
				Rectangle bounds = panel1.getComponent(ind).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		panel1.setBounds(685, 550, 325, 95);

		//---- nvgAb45Codigo ----
		nvgAb45Codigo.setMaxLength(4);
		contentPane.add(nvgAb45Codigo);
		nvgAb45Codigo.setBounds(40, 9, 58, 20);

		//---- lblAb45nome ----
		lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb45nome);
		lblAb45nome.setBounds(100, 9, 250, 20);
		contentPane.add(txtLocal);
		txtLocal.setBounds(490, 8, 417, 21);

		//---- label10 ----
		label10.setText("Local do arquivo");
		contentPane.add(label10);
		label10.setBounds(409, 16, 79, 13);

		//---- btnMostrar ----
		btnMostrar.setText("Importar");
		btnMostrar.setMnemonic('I');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(913, 5, 95, 25);

		//---- label1 ----
		label1.setText("Banco");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 15), label1.getPreferredSize()));

		//---- chkElimarArquivo ----
		chkElimarArquivo.setText("Eliminar o arquivo");
		contentPane.add(chkElimarArquivo);
		chkElimarArquivo.setBounds(688, 656, 130, chkElimarArquivo.getPreferredSize().height);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(908, 647, 100, 27);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Inconsistências", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//======== sprInconsistencias ========
			{
				sprInconsistencias.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			}
			scrollPane2.setViewportView(sprInconsistencias);
			panel2.add(scrollPane2);
			scrollPane2.setBounds(5, 14, 670, 106);

			Dimension preferredSize = new Dimension();
			for (int ind = 0; ind < panel2.getComponentCount(); ind++) {
				Rectangle bounds = panel2.getComponent(ind).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel2.setMinimumSize(preferredSize);
			panel2.setPreferredSize(preferredSize);
		}
		contentPane.add(panel2);
		panel2.setBounds(3, 550, 682, 125);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int ind = 0; ind < contentPane.getComponentCount(); ind++) {
				Rectangle bounds = contentPane.getComponent(ind).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack() sizes the window from the preferred size computed just above. The constructor
		// later replaces it with setBounds.
		pack();
		setLocationRelativeTo(getOwner());
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab451Dao = RootDAO.factory.getAb451DAO();
		ab453Dao = RootDAO.factory.getAb453DAO();
		ab4531Dao = RootDAO.factory.getAb4531DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		da022Dao = RootDAO.factory.getDa022DAO();
		da20Dao = RootDAO.factory.getDa20DAO();
		ab45bo = ProcessoMultitec.factory.getAb45BO();

		// The property names given here ("ab45codigo", "ab45localarqret") bind each widget to an
		// Ab45 field. Choosing a bank therefore also fills txtLocal with the bank's return file
		// location.
		controleAb45 = new ControleDeNavegacao(Ab45.class);
		controleAb45.adicionaComponente(nvgAb45Codigo, "ab45codigo");
		controleAb45.adicionaComponente(lblAb45nome, "ab45nome");
		controleAb45.adicionaComponente(txtLocal, "ab45localarqret");
		controleDa10 = new ControleDeNavegacao(Da10.class);
		controleDa10.adicionaComponente(nvgDa10ctac, "da10codigo");
		controleDa10.adicionaComponente(lblDa10nome, "da10nome");

		// btnMostrarActionPerformed and the layout parsers look up columns by these names, such as
		// "Da02", "Ab49", "Recebido" and "Nosso Número", so renaming a column breaks those
		// lookups.
		sprDa02s.adicionaColuna(new ColunaString(18).setNome("Documento"));
		sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número"));
		sprDa02s.adicionaColuna(new ColunaString(4).setNome("Série"));
		sprDa02s.adicionaColuna(new ColunaString(5).setNome("Parcela"));
		sprDa02s.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(40));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto"));
		sprDa02s.adicionaColuna(new ColunaInteger().setNome("Movimento"));
		sprDa02s.adicionaColuna(new ColunaInteger().setNome("Remessa"));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Data"));
		sprDa02s.adicionaColuna(new ColunaString(35).setNome("Ocorrência"));
		sprDa02s.adicionaColuna(new ColunaString(35).setNome("Motivo"));
		sprDa02s.adicionaColuna(new ColunaString(40).setNome("Código de Lançamento"));
		sprDa02s.adicionaColuna(new ColunaData().setNome("Data Pgto"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Valor"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Juros"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Multa"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Encargos"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Desconto"));
		sprDa02s.adicionaColuna(new ColunaDecimal().setNome("Recebido"));
		sprDa02s.adicionaColuna(new ColunaInteger(true).setNome("Nosso Número"));
		sprDa02s.adicionaColuna(new ColunaString(1).setNome("DV"));
		// The two object columns carry the Da02 and Ab49 of each row for later use. They are read
		// back by name when mapDa02s and mapMovimento are built.
		sprDa02s.adicionaColuna(new ColunaObject().setNome("Da02"));
		sprDa02s.adicionaColuna(new ColunaObject().setNome("Ab49"));
		sprDa02s.configuraSpread();
		// Both grids are read-only. Their rows are filled only by the import.
		sprDa02s.setHabilitado(false);

		sprInconsistencias.adicionaColuna(new ColunaString(200).setNome("Descrição"));
		sprInconsistencias.configuraSpread();
		sprInconsistencias.setHabilitado(false);

		txtDa20data.setExibeDefault(true);

		lblAviso.setForeground(new Color(8, 163, 128));

		super.setComponenteFocoInicial(nvgAb45Codigo);
		super.setFocusOrder(nvgAb45Codigo, txtLocal, btnMostrar, txtDa20nome, txtDa20data, nvgDa10ctac, btnOk);
	}

	@Override
	protected void windowLoad() {
		try {
			// The value is converted with intValue(), so any fraction in the COMPORHISTORICO
			// setting is dropped.
			comporHistorico = ab01Dao.findOneDecimalByCcp("COMPORHISTORICO", "SGC").intValue();
			dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SCF");
		} catch (ValidacaoException e) {
			// ValidacaoException is rethrown unchanged, so a missing setting stops the screen from
			// loading.
			throw (e);
		}
	}

	/**
	 * Clears both grids and the received total, validates the bank and the file, and parses the
	 * file with the layout method that matches ab45layout. It then copies each grid row into
	 * mapDa02s and adds up "Recebido". Any exception goes to TelaErro with a fixed message.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// Grids and total are cleared first, so an import that is rejected by validation
			// leaves the screen empty rather than showing the previous file.
			sprDa02s.apagarSpread();
			sprInconsistencias.apagarSpread();

			Decimal recebidos = new Decimal(0);
			txtRecebidos.setValor(recebidos);

			if (controleAb45.getObjeto() == null) {
				Mensagem.exibirMensagem("É necessário informar o banco.", TipoMensagem.INFORMATION);
				nvgAb45Codigo.requestFocus();
				return;
			}

			// Only null is rejected here. An empty path falls through to the isDirectory and
			// exists checks.
			if (txtLocal.getValorString() == null) {
				Mensagem.exibirMensagem("É necessário informar o local do arquivo.", TipoMensagem.INFORMATION);
				txtLocal.requestFocus();
				return;
			}
			String caminho = txtLocal.getValorString();
			File arquivo3 = new File(caminho);
			// A directory passes the exists() check, so it has to be rejected first with its own
			// message.
			if (arquivo3.isDirectory()) {
				Mensagem.exibirMensagem("Necessário informar o arquivo.", TipoMensagem.INFORMATION);
				txtLocal.requestFocus();
				return;
			}
			if (!arquivo3.exists()) {
				Mensagem.exibirMensagem("Arquivo inexistente.", TipoMensagem.INFORMATION);
				txtLocal.requestFocus();
				return;
			}

			// começa a leitura
			File arquivo = new File(txtLocal.getValorString());
			arquivoImportado = arquivo;
			TextFile txt = new TextFile(arquivo, TextFile.TipoArquivo.LEITURA);
			// The finally block closes the file whether parsing succeeds or throws.
			try {
				Ab45 ab45 = (Ab45) controleAb45.getObjeto();
				retornoLido = false;
				// A layout code with no case matches the default, which does nothing. The grid
				// stays empty and the success message is still shown.
				switch (ab45.getAb45layout()) {
					case 1:
						layout001(txt, ab45);
						break;
					case 2:
						layout002(txt, ab45);
						break;
					case 3:
						layout003(txt, ab45);
						break;
					case 10:
						layout010(txt, ab45);
						break;
					case 11:
						layout011(txt, ab45);
						break;
					case 12:
						layout012(txt, ab45);
						break;
					case 20:
						layout020(txt, ab45);
						break;
					case 30:
						layout030(txt, ab45);
						break;
					case 31:
						layout031(txt, ab45);
						break;
					case 40:
						layout040(txt, ab45);
						break;
					case 41:
						layout041(txt, ab45);
						break;
					case 42:
						layout042(txt, ab45);
						break;
					case 50:
						layout050(txt, ab45);
						break;
					case 60:
						layout060(txt, ab45);
						break;
					case 65:
						layout065(txt, ab45);
						break;
					case 70:
						layout070(txt, ab45);
						break;
					case 80:
						layout080(txt, ab45);
						break;
					case 90:
						layout090(txt, ab45);
						break;
					case 91:
						layout091(txt, ab45);
						break;
					case 100:
						layout100(txt, ab45);
						break;
					case 110:
						layout110(txt, ab45);
						break;

					case 120:
						layout120(txt, ab45);
						break;
					case 130:
						layout130(txt, ab45);
						break;
					case 131:
						layout131(txt, ab45);
						break;
					case 132:
						layout132(txt, ab45);
						break;
					case 140:
						layout140(txt, ab45);
						break;
					case 141:
						layout141(txt, ab45);
						break;
					case 150:
						layout150(txt, ab45);
						break;
					case 160:
						layout160(txt, ab45);
						break;
					case 170:
						layout170(txt, ab45);
						break;
					case 180:
						layout180(txt, ab45);
						break;
					case 190:
						layout190(txt, ab45);
						break;
					default:
						retornoLido = true;
						break;
				}
			} finally {
				txt.close();
			}

			if (!retornoLido) {
				sprDa02s.apagarSpread();
				return;
			}

			if (sprDa02s.getRowCount() > 0) {
				for (int i = 0; i < sprDa02s.getRowCount(); i++) {
					// Rows are added in grid order, so row i of mapDa02s matches row i of
					// sprDa02s. mapDa02s is not cleared here, which means rows from an earlier
					// import in the same window would remain ahead of the new ones.
					mapDa02s.addRow();
					Da02 da02 = (Da02) sprDa02s.getValueAt(i, "Da02");
					mapDa02s.setValueAt(da02.getDa02id(), i, "da02id");
					mapDa02s.setValueAt((Ab49) sprDa02s.getValueAt(i, "Ab49"), i, "ab49");
					mapDa02s.setValueAt(sprDa02s.getValorString(i, "Ocorrência"), i, "ocorrencia");
					mapDa02s.setValueAt(sprDa02s.getValorDate(i, "Data Pgto"), i, "dataCredito");
					mapDa02s.setValueAt(sprDa02s.getValorLong(i, "Nosso Número"), i, "nossoNum");
					mapDa02s.setValueAt(sprDa02s.getValorString(i, "DV"), i, "dv");
					mapDa02s.setValueAt(sprDa02s.getValorInteger(i, "Movimento"), i, "movimento");
					mapDa02s.setValueAt(sprDa02s.getValorDecimal(i, "Recebido"), i, "vlrRecebido");
					mapDa02s.setValueAt(sprDa02s.getValorDecimal(i, "Juros"), i, "juros");
					mapDa02s.setValueAt(sprDa02s.getValorDecimal(i, "Multa"), i, "multa");
					mapDa02s.setValueAt(sprDa02s.getValorDecimal(i, "Encargos"), i, "encargos");
					mapDa02s.setValueAt(sprDa02s.getValorDecimal(i, "Desconto"), i, "desconto");

					Ab49 ab49 = (Ab49) sprDa02s.getValueAt(i, "Ab49");
					// An operation-4 Ab49 is queued for the movement even when nothing was
					// received. Any other row is queued only when "Recebido" is nonzero.
					if (ab49 != null &&
							(!sprDa02s.getValorDecimal(i, "Recebido").equals(0.0) || ab49.getAb49oper().intValue() == 4)) {
						mapMovimento.put(da02, i);
					}
					// Every row adds its received value to the total, including rows that were not
					// put in mapMovimento.
					recebidos = recebidos.sum(sprDa02s.getValorDecimal(i, "Recebido"));
				}
				// lblNumReg is updated only when at least one row was imported, so an empty result
				// keeps whatever text the label already had.
				lblNumReg.setText(sprDa02s.getRowCount() + " documentos importados.");
			}

			txtRecebidos.setValor(recebidos);

			for (int i = 0; i < sprInconsistencias.getRowCount(); i++) {
				// Every inconsistency is painted red, because the grid holds nothing else.
				sprInconsistencias.setCellColor(i, "Descrição", null, Color.RED);
			}
			Mensagem.exibirMensagem("Retorno exibido com sucesso.", TipoMensagem.INFORMATION);

		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir documento do retorno.");
		}
	}


	private void btnOkActionPerformed(ActionEvent event) {
		try {
			Da20 da20 = null;
			// Name and date are only required when there are movements to record; with no
			// movements, da20 stays null and the update runs without a movement.
			if (mapMovimento != null && mapMovimento.size() > 0) {
				if (txtDa20nome.getValorString() == null) {
					Mensagem.exibirMensagem("É necessário informar o nome do movimento financeiro.", TipoMensagem.WARNING);
					txtDa20nome.requestFocus();
					return;
				}
				if (txtDa20data.getValorDate() == null) {
					Mensagem.exibirMensagem("É necessário informar a data do movimento financeiro.", TipoMensagem.WARNING);
					txtDa20data.requestFocus();
					return;
				}
				da20 = da20Dao.findByUniqueKey(txtDa20nome.getValorString());
				if (da20 == null) {
					da20 = new Da20();
					SimpleDateFormat formato = new SimpleDateFormat("ddMMyyyy");
					// The key for a new movement joins today's date as ddMMyyyy with the logged
					// user, for example "01022024;joao".
					String chave = formato.format(new Date()) + ";" + getVariaveisDoSistema().getUsuarioLogado().getAa30user();
					da20.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(da20.getNomeEmpCentralizadora()), txtDa20nome.getValorString(), txtDa20data.getValorDate(), getVariaveisDoSistema().getUsuarioLogado(), chave, getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
				} else {
					// An existing movement is reused only if the logged user can access it and
					// confirms; answer 1 cancels and returns focus to the name.
					if (!RootDAO.userPossuiAcessoAoRegistro(da20)) {
						Mensagem.exibirMensagem("Movimento já existe, porém o usuário logado não pode acessá-lo.", TipoMensagem.INFORMATION);
						txtDa20nome.requestFocus();
						return;
					}
					if (Mensagem.exibirMensagem("Movimento já existe. Deseja reutilizá-lo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
						txtDa20nome.requestFocus();
						return;
					}
				}
			}
			executarAtualizacao(da20);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao verificar dados para atualização.");
		}
	}

	private void executarAtualizacao(final Da20 da20) {
		try {
			// Any row in sprInconsistencias means those documents were left out of the maps, so
			// the user is warned they will not be processed.
			if (Mensagem.exibirMensagem(sprInconsistencias.getRowCount() > 0 ? "Existem inconsistências no retorno, tais documentos não serão processados.\n Confirma a atualização dos documentos do retorno?" : "Confirma a atualização dos documentos do retorno?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			if (new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao()
					throws Exception, ThreadCanceladaException {
					SCF3101BO scf3101BO = ProcessoMultitec.factory.getSCF3101BO();
					scf3101BO.setControleThread(this.getControleThread());
					scf3101BO.atualizarDocumentos(mapDa02s, mapMovimento, da20, (Da10) controleDa10.getObjeto(), dataBloqLct, comporHistorico);
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Atualização realizada com sucesso.");
				// The file is only deleted after a successful update, so a failed update keeps it
				// for another try. It is the file read by the last import, whatever the field
				// holds now.
				if (chkElimarArquivo.isSelected() && arquivoImportado != null)
					arquivoImportado.delete();
				// The grids, counters and maps are cleared after success so the same return cannot
				// be applied twice from the screen.
				sprDa02s.apagarSpread();
				sprInconsistencias.apagarSpread();
				mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
				mapMovimento = new HashMap<Da02, Integer>();
				txtRecebidos.setValor(new Decimal(0));
				lblNumReg.setText("");
				txtLocal.requestFocus();
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao atualizar dados do retorno nos documentos.");
		}
	}

	private void layout001(final TextFile txt, final Ab45 ab45) {
		try {
			retornoLido = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao()
					throws Exception, ThreadCanceladaException {
					// mapDa02s and mapMovimento are replaced on every load, so a previous file's
					// data is dropped even if this load fails midway.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();
					// p is the row index in sprDa02s and only advances when a row is added, so it
					// always equals the row just added; it assumes the grid starts empty.
					int p = 0;
					SimpleDateFormat formatoDataPgto = new SimpleDateFormat("ddMMyy");
					boolean baixaEspecial = false;
					// Conteúdo "006" no parâmetro 22 do banco ativa a baixa pelo valor recebido
					Ab451 ab = ab451Dao.findByUniqueKey(ab45.getAb45id(), 1, 22, 0);
					if (ab != null && StringUtils.ajustarCampo(ab.getAb451conteudo(), 3, '0', true).equals("006"))
						baixaEspecial = true;

					// The first line is read and discarded before the loop, so the header never
					// reaches the detail check; only lines starting with "1" are treated as
					// documents.
					txt.nextLine();
					while (txt.nextLine()) {
						if (this.isCancelado())
							throw new ThreadCanceladaException();

						if (txt.getSubString(0, 1).equals("1")) {
							String seuNumero = txt.getSubString(37, 62).trim();
							int indice = seuNumero.indexOf(";", -1);
							Ab453 ab453 = null;
							Ab4531 ab4531 = null;
							Ab49 ab49 = null;
							Da022 da022 = null;
							// When the seu número holds a ";", only the digits after it are taken
							// as the movement; without a ";" the movement starts at 0 and may be
							// replaced by the one recorded in Da022.
							Integer movimento = indice == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(seuNumero.substring(indice + 1, seuNumero.length())));
							String nossoNumero = txt.getSubString(70, 82).trim();
							// The last character of the nosso número is split off as its check
							// digit and the rest parsed as a Long, so a blank field makes
							// substring(0, -1) throw and aborts the whole file.
							Long loNuNr = Long.parseLong(nossoNumero.substring(0, nossoNumero.length() - 1));
							String dv = nossoNumero.substring(nossoNumero.length() - 1);
							Da02 da02 = null;

							// Only documents without a ";" in the seu número are looked up by
							// nosso número first; otherwise the document is chosen by
							// selecionarDocumento from the seu número and the given record
							// positions.
							if (indice == -1) {
								da022 = da022Dao.findIntegracaoByNossoNumero(controleAb45.getObjeto().getValorId(), true, loNuNr, dv);
								if (da022 != null) {
									da02 = da022.getDa02();
									movimento = da022.getDa022movim();
								}
							}

							if (da02 == null)
								da02 = selecionarDocumento(txt, seuNumero, indice, 116, 122, 122, 126);

							boolean integrar = true;

							if (da02 == null)
								integrar = false;
							else {
								// Each check only adds an inconsistency row and clears integrar,
								// so one document can produce several rows and is never shown in
								// the documents grid.
								if (da02.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido."), sprInconsistencias.getRowCount() - 1, "Descrição");
									integrar = false;
								}

								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								if (da022 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno."), sprInconsistencias.getRowCount() - 1, "Descrição");
									integrar = false;
								}

								// A document worth exactly 0.01 and the baixa by received value
								// both skip the amount check; otherwise the record value, stored
								// in cents (12345 reads as 123.45), must match the document value
								// exactly.
								if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && !baixaEspecial) {
									if (da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt(("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno."), sprInconsistencias.getRowCount() - 1, "Descrição");
										integrar = false;
									}
								}

								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));

								if (ab453 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco."), sprInconsistencias.getRowCount() - 1, "Descrição");
									integrar = false;
								} else
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(326, 328));

								Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(326, 328), da02.getAb19().getAb19codigo());
								ab49 = ab452 == null ? null : ab452.getAb49();
							}

							if (integrar) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), p, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), p, "Número");
								sprDa02s.setValueAt(da02.getDa02serie(), p, "Série");
								sprDa02s.setValueAt(da02.getDa02parcela(), p, "Parcela");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), p, "Vcto");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), p, "Entidade");
								sprDa02s.setValueAt(da02.getDa02valor(), p, "Valor");
								sprDa02s.setValueAt(movimento, p, "Movimento");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), p, "Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), p, "Data");
								sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), p, "Ocorrência");
								sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), p, "Motivo");
								sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), p, "Código de Lançamento");
								// A blank payment date leaves the cell null; otherwise it is
								// parsed as ddMMyy.
								sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? formatoDataPgto.parse(txt.getSubString(110, 116)) : null, p, "Data Pgto");
								Decimal recebido = new Decimal(txt.getSubString(253, 266)).divide(100.0);
								// The discount shown is the sum of two record fields, both in
								// cents, and is written to the grid as a negative value.
								Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
								Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
								Decimal encargos = calcularEncargos(recebido, da02.getDa02valor(), juros, new Decimal(0), desconto);
								// With the baixa by received value, the difference between
								// received and document value replaces the computed figures:
								// receiving 90.00 on a 100.00 document gives desconto 10.00,
								// receiving 105.00 gives encargos 5.00.
								if (baixaEspecial && !da02.getDa02valor().equals(recebido)) {
									Decimal vlrDev = recebido.subtract(da02.getDa02valor());
									if (vlrDev.compareTo(new Decimal(0)) < 0)
										desconto = vlrDev.absolute();
									else
										encargos = vlrDev;
								}
								sprDa02s.setValueAt(recebido, p, "Recebido");
								sprDa02s.setValueAt(juros, p, "Juros");
								sprDa02s.setValueAt(new Decimal(0), p, "Multa");
								sprDa02s.setValueAt(desconto.negative(), p, "Desconto");
								sprDa02s.setValueAt(encargos, p, "Encargos");
								sprDa02s.setValueAt(loNuNr, p, "Nosso Número");
								sprDa02s.setValueAt(dv, p, "DV");
								sprDa02s.setValueAt(da02, p, "Da02");
								sprDa02s.setValueAt(ab49, p, "Ab49");
								// Rows with a resolved Ab49 are coloured so the user can tell
								// which documents have a launch code.
								if (ab49 != null)
									sprDa02s.setRowColor(p, null, new Color(8, 163, 128));
								p++;
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Reads a return file in layout 002. It differs from layout003 only in where the reason code
	 * sits (positions 318-320 here, 326-328 there) and in the order in which movimento and the
	 * document are resolved.
	 */
	private void layout002(final TextFile txt, final Ab45 ab45) {
		try {
			retornoLido = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					// Both maps are rebuilt on every run, so nothing from a previously loaded file
					// survives.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<>();

					// This is the row index in sprDa02s and goes up only when a row is added.
					// Values are written at count, so it matches the new row only while sprDa02s
					// starts the run empty.
					int count = 0;

					Decimal vlrRecebido;
					Da02 da02;
					Da022 da022;
					Ab453 ab453;
					Ab4531 ab4531;
					Ab452 ab452;
					Ab49 ab49;
					Integer movimento;
					SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");

					// The first line is the header and is never validated. After it, only lines
					// whose first character is "1" are handled as detail records.
					txt.nextLine(); // pula header
					while (txt.nextLine()) {
						// Cancellation is checked once per line, so a long file can be stopped
						// between records.
						if (isCancelado())
							throw new ThreadCanceladaException();

						// verifica se eh o registro detalhe do arquivo
						if (txt.getSubString(0, 1).equals("1")) {

							// cria uma String auxiliar somente para me
							// trabalhar
							String aux = txt.getSubString(37, 62).trim();
							// A negative start index is treated as 0, so this finds the first ";"
							// anywhere in aux. The text after it is the movimento. For example,
							// "4521;03" gives movimento 3, and aux without ";" gives 0.
							int indexOf = aux.indexOf(";", -1);
							da02 = null;
							ab49 = null;
							ab453 = null;
							ab4531 = null;

							da022 = null;

							// The document is looked up from the identifier field plus the fields
							// at positions 116-122 and 122-126.
							da02 = selecionarDocumento(txt, aux, indexOf, 116, 122, 122, 126);

							// me pega o indice do documento
							movimento = (indexOf == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(aux.substring(indexOf + 1, aux.length()))));

							// None of the checks below stop early, so a single document can add
							// several inconsistency rows and still be left out of sprDa02s.
							boolean todosFiltrosPassou = true;

							if (da02 != null) {
								setMensagem("Validando documento: " + da02.getDa02num());
								// valida se o documento ainda não foi recebido
								if (da02.getDa02quita().intValue() > 0) {
									// Inconsistency rows are always written to the last row,
									// getRowCount() - 1, so they do not depend on count.
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
									todosFiltrosPassou = false;
								}

								// valida documento de retorno - verifica se a
								// "Movimento" do retorno existe no envio
								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								if (da022 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
									todosFiltrosPassou = false;
								}

								// valida se o valor do doc (no sistema) e o
								// valor do doc (retorno)
								if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0) // ignora valor 0,01
								{
									// get do valor
									vlrRecebido = new Decimal(txt.getSubString(152, 165)).divide(100.0);
									if (da02.getDa02valor().compareTo(vlrRecebido) != 0) {
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
										todosFiltrosPassou = false;
									}
								}

								// valida se ocorrencia existe nos parametros do
								// banco
								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));

								if (ab453 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
									todosFiltrosPassou = false;
								} else {
									// verifica se o motivo existe nos parametros
									// do retorno do banco
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(318, 320));
								}
								// The combination is resolved even when the occurrence was not
								// found. Its ab49 is shown as the posting code and colours the
								// row.
								ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(318, 320), da02.getAb19().getAb19codigo());
								ab49 = (ab452 == null ? null : ab452.getAb49());

							} else {
								// A record whose document is not found is dropped without adding
								// any inconsistency row.
								todosFiltrosPassou = false;
							}
							if (todosFiltrosPassou) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), count, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), count, "Número");
								sprDa02s.setValueAt(da02.getDa02serie(), count, "Série");
								sprDa02s.setValueAt(da02.getDa02parcela(), count, "Parcela");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), count, "Vcto");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), count, "Entidade");
								sprDa02s.setValueAt(da02.getDa02valor(), count, "Valor");
								sprDa02s.setValueAt(movimento, count, "Movimento");
								sprDa02s.setValueAt((da022 == null ? null : da022.getDa022rem()), count, "Remessa");
								sprDa02s.setValueAt((da022 == null ? null : da022.getDa022dtrem()), count, "Data");
								// When the description is null, only the code is shown, with no
								// trailing "-".
								sprDa02s.setValueAt((ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr())), count, "Ocorrência");
								sprDa02s.setValueAt((ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr())), count, "Motivo");
								sprDa02s.setValueAt((ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr()), count, "Código de Lançamento");
								// The payment date is ddMMyy, and a blank field leaves the cell
								// empty. A malformed date throws, ending the run in the error
								// handler below.
								sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0 ? sdf.parse(txt.getSubString(110, 116)) : null), count, "Data Pgto");
								// The "Recebido" column reads positions 253-266, not 152-165,
								// which the value check used. The two amounts can differ.
								sprDa02s.setValueAt(new Decimal(txt.getSubString(253, 266)).divide(100.0), count, "Recebido");
								// Interest, fine, charges and discount always start at zero here.
								// They are not read from the file.
								sprDa02s.setValueAt(new Decimal(0), count, "Juros");
								sprDa02s.setValueAt(new Decimal(0), count, "Multa");
								sprDa02s.setValueAt(new Decimal(0), count, "Encargos");
								sprDa02s.setValueAt(new Decimal(0), count, "Desconto");
								aux = txt.getSubString(70, 82);
								// Positions 70-82 hold the "nosso número" with its check digit as
								// the last character. The check digit is split off into the DV
								// column.
								sprDa02s.setValueAt(aux.substring(0, aux.length() - 1), count, "Nosso Número");
								sprDa02s.setValueAt(aux.substring(aux.length() - 1), count, "DV");
								// The Da02 and Ab49 objects are stored in the grid so later steps
								// can use them without another lookup.
								sprDa02s.setValueAt(da02, count, "Da02");
								sprDa02s.setValueAt(ab49, count, "Ab49");

								// A green row marks a document that has a posting code resolved
								// from the return combination.
								if (ab49 != null)
									sprDa02s.setRowColor(count, null, new Color(8, 163, 128));

								count++;
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			// Any failure, including a bad number or date in the file, is reported here with a
			// single generic message.
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Reads a return file in layout 003. It matches layout002 except that the reason code is at
	 * positions 326-328.
	 */
	private void layout003(final TextFile txt, final Ab45 ab45) {
		try {
			retornoLido = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<>();

					int count = 0;

					Decimal vlrRecebido;
					Da02 da02;
					Da022 da022;
					Ab453 ab453;
					Ab4531 ab4531;
					Ab452 ab452;
					Ab49 ab49;
					Integer movimento;
					SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");

					txt.nextLine(); // pula header
					while (txt.nextLine()) {
						if (isCancelado())
							throw new ThreadCanceladaException();

						// verifica se eh o registro detalhe do arquivo
						if (txt.getSubString(0, 1).equals("1")) {

							// cria uma String auxiliar somente para me
							// trabalhar
							String aux = txt.getSubString(37, 62).trim();
							int indexOf = aux.indexOf(";", -1);
							da02 = null;
							ab49 = null;
							ab453 = null;
							ab4531 = null;

							da022 = null;
							// me pega o indice do documento
							movimento = (indexOf == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(aux.substring(indexOf + 1, aux.length()))));

							da02 = selecionarDocumento(txt, aux, indexOf, 116, 122, 122, 126);

							boolean todosFiltrosPassou = true;

							if (da02 != null) {
								setMensagem("Validando documento: " + da02.getDa02num());
								// valida se o documento ainda não foi recebido
								if (da02.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
									todosFiltrosPassou = false;
								}

								// valida documento de retorno - verifica se a
								// "Movimento" do retorno existe no envio
								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								if (da022 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
									todosFiltrosPassou = false;
								}

								// valida se o valor do doc (no sistema) e o
								// valor do doc (retorno)
								if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0) // ignora valor 0,01
								{
									// get do valor
									vlrRecebido = new Decimal(txt.getSubString(152, 165)).divide(100.0);
									if (da02.getDa02valor().compareTo(vlrRecebido) != 0) {
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
										todosFiltrosPassou = false;
									}
								}

								// valida se ocorrencia existe nos parametros do
								// banco
								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));

								if (ab453 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
									todosFiltrosPassou = false;
								} else {
									// verifica se o motivo existe nos parametros
									// do retorno do banco
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(326, 328));
								}
								ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(326, 328), da02.getAb19().getAb19codigo());
								ab49 = (ab452 == null ? null : ab452.getAb49());

							} else {
								todosFiltrosPassou = false;
							}
							if (todosFiltrosPassou) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), count, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), count, "Número");
								sprDa02s.setValueAt(da02.getDa02serie(), count, "Série");
								sprDa02s.setValueAt(da02.getDa02parcela(), count, "Parcela");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), count, "Vcto");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), count, "Entidade");
								sprDa02s.setValueAt(da02.getDa02valor(), count, "Valor");
								sprDa02s.setValueAt(movimento, count, "Movimento");
								sprDa02s.setValueAt((da022 == null ? null : da022.getDa022rem()), count, "Remessa");
								sprDa02s.setValueAt((da022 == null ? null : da022.getDa022dtrem()), count, "Data");
								sprDa02s.setValueAt((ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr())), count, "Ocorrência");
								sprDa02s.setValueAt((ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr())), count, "Motivo");
								sprDa02s.setValueAt((ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr()), count, "Código de Lançamento");
								sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0 ? sdf.parse(txt.getSubString(110, 116)) : null), count, "Data Pgto");
								// As in layout002, "Recebido" comes from positions 253-266, not
								// from the validated amount.
								sprDa02s.setValueAt(new Decimal(txt.getSubString(253, 266)).divide(100.0), count, "Recebido");
								sprDa02s.setValueAt(new Decimal(0), count, "Juros");
								sprDa02s.setValueAt(new Decimal(0), count, "Multa");
								sprDa02s.setValueAt(new Decimal(0), count, "Encargos");
								sprDa02s.setValueAt(new Decimal(0), count, "Desconto");
								aux = txt.getSubString(70, 82);
								sprDa02s.setValueAt(aux.substring(0, aux.length() - 1), count, "Nosso Número");
								sprDa02s.setValueAt(aux.substring(aux.length() - 1), count, "DV");
								sprDa02s.setValueAt(da02, count, "Da02");
								sprDa02s.setValueAt(ab49, count, "Ab49");

								if (ab49 != null)
									sprDa02s.setRowColor(count, null, new Color(8, 163, 128));

								count++;
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

    private void layout010(final TextFile txt, final Ab45 ab45)
    {
        try {
            MultitecSwingThread mt = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Rebuilt on every run, so entries from a previously loaded return file never
                    // carry over into this one.
                    mapDa02s = new MultiMap("da02id, " +
                                            "ab49, " +
                                            "ocorrencia, " +
                                            "dataCredito, " +
                                            "nossoNum, " +
                                            "dv, " +
                                            "movimento, " +
                                            "vlrRecebido, " +
                                            "juros, " +
                                            "multa, " +
                                            "encargos, " +
                                            "desconto");
                    // Reset together with mapDa02s so both maps describe the same file.
                    mapMovimento = new HashMap<>();

                    // Index of the next row this run writes into sprDa02s. It moves on only when a
                    // document is accepted, so rejected records leave no gap in the grid.
                    int linha = 0;

                    Da02 da02;
                    Da022 da022;

                    Ab453 ab453;
                    Ab4531 ab4531;
                    Ab49 ab49;

                    boolean doctoOK;

                    // Payment dates in the return come as six digits, day, month, two-digit year,
                    // e.g. "050324".
                    SimpleDateFormat sdfRetorno = new SimpleDateFormat("ddMMyy");

                    // The first line is the file header and is skipped; only the lines after it
                    // are read as records.
                    txt.nextLine();
                    while (txt.nextLine()) {
                        // Checked once per line, so a cancel takes effect before the next record
                        // is handled.
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }

                        // Only records of type "1" are documents; all other record types in this
                        // layout are ignored.
                        if (txt.getSubString(0, 1).equals("1")) {
                            // Every check below runs even after one has failed, so all
                            // inconsistencies of a document are listed, not just the first.
                            doctoOK = true;

                            // Cleared for each record so values found for the previous document
                            // are never shown on this row.
                            ab453 = null;
                            ab4531 = null;
                            ab49 = null;
                            da02 = null;
                            da022 = null;

                            //  Seleciona o documento
                            String nossoNumero = txt.getSubString(37, 62).trim();

                            //  Procura o ";"
                            int posPontoVirgula = nossoNumero.indexOf(";", -1);

                            // The field positions passed here are the ones this layout uses to
                            // select the document.
                            da02 = selecionarDocumento(txt, nossoNumero, posPontoVirgula, 116, 122, 122, 126);

                            //  Obtém o movimento
                            Integer movimento = posPontoVirgula == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(nossoNumero.substring(posPontoVirgula + 1, nossoNumero.length())));

                            // A record whose document is not found adds no row and no
                            // inconsistency message.
                            if (da02 == null) {
                                doctoOK = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());

                                // A document with a quitação value above zero is reported as
                                // already received and left out of the grid.
                                if (da02.getDa02quita().intValue() > 0) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                }

                                //  Seleciona o movimento
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);

                                if (da022 == null) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                }

                                //  Verifica se os valores do documento remessa e retorno estão de acordo
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                }

                                //  Localiza a ocorrência de acordo com a informação passada
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));

                                if (ab453 == null) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                } else {
                                    // The reason code is looked up only when the occurrence
                                    // exists, because it is keyed by the occurrence id.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(80, 82));
                                }

                                //  Localiza o lançamento de acordo com o banco, ocorrência, motivo e título
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(106, 108), da02.getAb15().getAb15codigo(), txt.getSubString(80, 82), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }

                            if (doctoOK) {
                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
                                sprDa02s.setValueAt(movimento, linha, "Movimento");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
                                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), linha, "Ocorrência");
                                sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), linha, "Motivo");
                                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha, "Código de Lançamento");
                                // A blank payment date leaves the cell empty instead of failing to
                                // parse.
                                sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? sdfRetorno.parse(txt.getSubString(110, 116)) : null, linha, "Data Pgto");
                                Decimal vlrRecebido = new Decimal(txt.getSubString(253, 266)).divide(100.0);
                                sprDa02s.setValueAt(vlrRecebido, linha, "Recebido");
                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
                                sprDa02s.setValueAt(juros, linha, "Juros");
                                // This layout carries no fine field, so Multa is always zero.
                                sprDa02s.setValueAt(new Decimal(0), linha, "Multa");
                                // Discount = field 227-240 minus field 292-305 plus field 240-253.
                                // With 10.00, 2.00 and 1.50 it is 9.50, shown in the grid as
                                // -9.50.
                                Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0)
                                  .subtract(new Decimal(txt.getSubString(292, 305)).divide(100.0))
                                  .sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));

                                sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");

                                // Multa goes in as zero here as well, matching the column above.
                                Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), desconto);

                                sprDa02s.setValueAt(encargos, linha, "Encargos");
                                sprDa02s.setValueAt(txt.getSubString(62, 73), linha, "Nosso Número");
                                sprDa02s.setValueAt(txt.getSubString(73, 74), linha, "DV");
                                // The Da02 and Ab49 objects are kept in the row so later steps can
                                // read them from the grid instead of the text.
                                sprDa02s.setValueAt(da02, linha, "Da02");
                                sprDa02s.setValueAt(ab49, linha, "Ab49");

                                // Rows that already have a lançamento are highlighted; rows
                                // without one keep the default color.
                                if (ab49 != null) {
                                    sprDa02s.setRowColor(linha, null, new Color(0x08a380));
                                }

                                ++linha;
                            }
                        }
                    }

                    return true;
                }
            };
            retornoLido = mt.iniciaExecucao();
        } catch (Exception e) {
            // Errors raised while the task is being set up or started are shown to the user under
            // this message.
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }

    /**
     * Same processing as layout010 for a different layout. Detail records are type "7". The nosso
     * número is read from 38-63 and the reason code from 86-88. The grid shows nosso número 70-80
     * and no DV. The discount has no subtracted field.
     */
    private void layout011(final TextFile txt, final Ab45 ab45)
    {
        try {
            MultitecSwingThread mt = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Rebuilt on every run, so entries from a previously loaded return file never
                    // carry over into this one.
                    mapDa02s = new MultiMap("da02id, " +
                                            "ab49, " +
                                            "ocorrencia, " +
                                            "dataCredito, " +
                                            "nossoNum, " +
                                            "dv, " +
                                            "movimento, " +
                                            "vlrRecebido, " +
                                            "juros, " +
                                            "multa, " +
                                            "encargos, " +
                                            "desconto");
                    mapMovimento = new HashMap<>();

                    // Index of the next row written. It moves on only for accepted documents, so
                    // the grid has no gaps.
                    int linha = 0;

                    Da02 da02;
                    Da022 da022;

                    Ab453 ab453;
                    Ab4531 ab4531;
                    Ab49 ab49;

                    boolean doctoOK;

                    SimpleDateFormat sdfRetorno = new SimpleDateFormat("ddMMyy");

                    // The header line is skipped before the detail records are read.
                    txt.nextLine();
                    while (txt.nextLine()) {
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }

                        // Only type "7" records are documents in this layout.
                        if (txt.getSubString(0, 1).equals("7")) {
                            // All checks still run after a failure so every inconsistency of the
                            // document is reported.
                            doctoOK = true;

                            ab453 = null;
                            ab4531 = null;
                            ab49 = null;
                            da02 = null;
                            da022 = null;

                            //  Seleciona o documento
                            String nossoNumero = txt.getSubString(38, 63).trim();

                            //  Procura o ";"
                            int posPontoVirgula = nossoNumero.indexOf(";", -1);

                            da02 = selecionarDocumento(txt, nossoNumero, posPontoVirgula, 116, 122, 122, 126);

                            //  Obtém o movimento
                            Integer movimento = posPontoVirgula == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(nossoNumero.substring(posPontoVirgula + 1, nossoNumero.length())));

                            if (da02 == null) {
                                doctoOK = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());

                                if (da02.getDa02quita().intValue() > 0) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                }

                                //  Seleciona o movimento
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);

                                if (da022 == null) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                }

                                //  Verifica se os valores do documento remessa e retorno estão de acordo
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                }

                                //  Localiza a ocorrência de acordo com a informação passada
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));

                                if (ab453 == null) {
                                    doctoOK = false;

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.",
                                                                     sprInconsistencias.getRowCount() - 1,
                                                                  "Descrição");
                                } else {
                                    // In this layout the reason code is read from columns 86-88.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(86, 88));
                                }

                                //  Localiza o lançamento de acordo com o banco, ocorrência, motivo e título
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(106, 108), da02.getAb15().getAb15codigo(), txt.getSubString(86, 88), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }

                            if (doctoOK) {
                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
                                sprDa02s.setValueAt(movimento, linha, "Movimento");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
                                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), linha, "Ocorrência");
                                sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), linha, "Motivo");
                                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha, "Código de Lançamento");
                                sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? sdfRetorno.parse(txt.getSubString(110, 116)) : null, linha, "Data Pgto");
                                Decimal vlrRecebido = new Decimal(txt.getSubString(253, 266)).divide(100.0);
                                sprDa02s.setValueAt(vlrRecebido, linha, "Recebido");
                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
                                sprDa02s.setValueAt(juros, linha, "Juros");
                                sprDa02s.setValueAt(new Decimal(0), linha, "Multa");
                                // Discount here is field 227-240 plus field 240-253. For 10.00 and
                                // 1.50 it is 11.50, shown as -11.50.
                                Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0)
                                  .sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));

                                sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");

                                Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), desconto);

                                sprDa02s.setValueAt(encargos, linha, "Encargos");
                                // The nosso número shown here comes from 70-80, which is not the
                                // range used to select the document.
                                sprDa02s.setValueAt(txt.getSubString(70, 80), linha, "Nosso Número");
                                sprDa02s.setValueAt(da02, linha, "Da02");
                                sprDa02s.setValueAt(ab49, linha, "Ab49");

                                if (ab49 != null) {
                                    sprDa02s.setRowColor(linha, null, new Color(0x08a380));
                                }

                                ++linha;
                            }
                        }
                    }

                    return true;
                }
            };
            retornoLido = mt.iniciaExecucao();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }

    private void layout012(final TextFile txt, final Ab45 ab45) {
        try {
            retornoLido = new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The per-run state is rebuilt on every call, so each run starts from empty
                    // maps.
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    Ab45 contaBanco = (Ab45) controleAb45.getObjeto();
                    // linhaSpread must stay equal to the index of the row just added to sprDa02s.
                    // It is advanced only after a valid record, so sprDa02s is assumed to start
                    // with no rows.
                    int linhaSpread = 0;
                    Da022 da022 = null;
                    Da02 da02 = null;
                    Ab4531 ab4531 = null;
                    Ab452 ab452 = null;
                    Ab49 ab49 = null;
                    Ab453 ab453 = null;
                    SimpleDateFormat formato = new SimpleDateFormat("ddMMyy");

                    //pula a primeira linha
                    txt.nextLine();
                    while (txt.nextLine()) {
                        // Cancellation is checked once per line, so a request stops the run at the
                        // next line. Rows already added are kept.
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        // Only segment T lines start a document here. Other lines, including any U
                        // line not consumed right after a T, are skipped.
                        if (txt.getSubString(13, 14).equals("T")) {
                            // The lookups from the previous record are cleared, so a failed lookup
                            // cannot carry an earlier record's values into this one.
                            ab453 = null;
                            ab4531 = null;
                            ab49 = null;
                            da022 = null;

                            String descAb49 = txt.getSubString(105, 130).trim();
                            // indexOf with a negative start index searches from the start of the
                            // string, so this finds the first ';'.
                            int posicaoBarra = descAb49.indexOf(";", -1);
                            boolean valido = true;
                            da02 = selecionarDocumento(txt, descAb49, posicaoBarra, 58, 67, 67, 73);
                            //verificar se o documento existe
                            Integer mov = posicaoBarra == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(descAb49.substring(posicaoBarra + 1, descAb49.length())));
                            if (da02 == null) {
                                valido = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());
                                if (da02.getDa02quita() > 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }

                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), mov);
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }

                                //verificar se o valor do documento é diferente
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0
                                        && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(81, 96)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                //selecionar infos da posicao
                                ab453 = ab453Dao.findByUniqueKey(contaBanco.getAb45id(), txt.getSubString(15, 17));
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(15, 17) + " informada no retorno para o documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                } else {
                                    // The motivo is looked up only when the occurrence exists, so
                                    // a missing ab453 also leaves ab4531 null.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(213, 215));
                                }
                                // The combination is resolved from the occurrence, the code at
                                // 57-58, the document type, the motivo and the ab19 code. When it
                                // is not found, ab49 stays null and the row is shown without a
                                // launch code.
                                ab452 = ab45bo.selecionarCombinacaoRetorno(contaBanco, txt.getSubString(15, 17),
                                        txt.getSubString(57, 58), da02.getAb15().getAb15codigo(), txt.getSubString(213, 215), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }

                            // A row is added only when every check passed, and each failed check
                            // has already written its own line to sprInconsistencias. The ab49
                            // lookup does not block a row, since a null ab49 just leaves the row
                            // uncoloured and the code cell empty.
                            if (valido) {
                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linhaSpread, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), linhaSpread, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), linhaSpread, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), linhaSpread, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linhaSpread, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), linhaSpread, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), linhaSpread, "Valor");

                                // Movimento
                                sprDa02s.setValueAt(mov, linhaSpread, "Movimento");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linhaSpread, "Remessa");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linhaSpread, "Data");
                                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), linhaSpread, "Ocorrência");
                                sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), linhaSpread, "Motivo");
                                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linhaSpread, "Código de Lançamento");
                                sprDa02s.setValueAt(da02, linhaSpread, "Da02");
                                sprDa02s.setValueAt(ab49, linhaSpread, "Ab49");

                                if (ab49 != null) {
                                    sprDa02s.setRowColor(linhaSpread, null, new Color(8,163,128));
                                }
                                //Registro T
                                String nossoNum = txt.getSubString(37, 57).trim();
                                sprDa02s.setValueAt(nossoNum.substring(0, nossoNum.length() - 1), linhaSpread, "Nosso Número");
                                sprDa02s.setValueAt(nossoNum.substring(nossoNum.length() - 1, nossoNum.length()), linhaSpread, "DV");
                                // valor do registro T somado aos descontos do registro U
                                Decimal vlrSegmentoT = new Decimal(txt.getSubString(198, 213)).divide(100.0);

                                //Registro U
                                txt.nextLine();
                                if (txt.getSubString(13, 14).equals("U")) {
                                    // Segment U must follow its segment T on the very next line.
                                    // If the line after T is not a U, the row keeps only the T
                                    // data: no payment date, amounts or encargos are filled in.
                                    // That line is also consumed here, so the loop's next read
                                    // starts after it.
                                    Date dataCredito = txt.getSubString(137, 145).trim().length() > 0 ? formato.parse(txt.getSubString(137, 145)) : null;
                                    sprDa02s.setValueAt(dataCredito, linhaSpread, "Data Pgto");
                                    Decimal vlrRecebido2 = new Decimal(txt.getSubString(92, 107)).divide(100.0);
                                    // The amount at 92-107 is used when it is non-zero. When it is
                                    // zero, the amount at 77-92 is used. Every amount field is
                                    // read as a whole number of cents and divided by 100, so
                                    // "000000000012345" becomes 123.45.
                                    Decimal vlrRecebido = vlrRecebido2.equals(0.0) ? new Decimal(txt.getSubString(77, 92)).divide(100.0) : vlrRecebido2;
                                    sprDa02s.setValueAt(vlrRecebido, linhaSpread, "Recebido");
                                    Decimal juros = new Decimal(txt.getSubString(17, 32)).divide(100.0);
                                    sprDa02s.setValueAt(juros, linhaSpread, "Juros");
                                    sprDa02s.setValueAt(new Decimal(0), linhaSpread, "Multa");
                                    // The T value at 198-213 is added to the two U fields at 47-62
                                    // and 32-47 to form the discount. For example, 1.50 + 2.00 +
                                    // 0.50 gives a discount of 4.00, which is shown as -4.00 and
                                    // passed positive to calcularEncargos.
                                    Decimal descontos = vlrSegmentoT.sum(new Decimal(txt.getSubString(47, 62)).divide(100.0)).sum(new Decimal(txt.getSubString(32, 47)).divide(100.0));
                                    sprDa02s.setValueAt(descontos.negative(), linhaSpread, "Desconto");
                                    Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), descontos);
                                    sprDa02s.setValueAt(encargos, linhaSpread, "Encargos");
                                }
                                linhaSpread++;
                            }//fim do incio do if
                        }
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            // Any failure, including a parse error or a cancellation, ends here. The rows filled
            // so far stay in the grids.
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }

    private void layout020(final TextFile txt, final Ab45 ab45) {
        try {
            retornoLido = new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    // This keeps the same row-index rule as layout012. Only valid type-1 records
                    // add a row.
                    int linhaSpread = 0;
                    Da022 da022 = null;
                    Da02 da02 = null;
                    Ab4531 ab4531 = null;
                    Ab452 ab452 = null;
                    Ab49 ab49 = null;
                    Ab453 ab453 = null;
                    SimpleDateFormat formato = new SimpleDateFormat("ddMMyy");

                    //pula a primeira linha
                    txt.nextLine();

                    while (txt.nextLine()) {
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        // Only detail lines with record type "1" are processed. Header and trailer
                        // lines are ignored.
                        if (txt.getSubString(0, 1).equals("1")) {
                            // The lookups are reset for each detail line, as in layout012.
                            ab453 = null;
                            ab4531 = null;
                            ab49 = null;
                            da022 = null;

                            String descAb49 = txt.getSubString(37, 62).trim();
                            int posicaoBarra = descAb49.indexOf(";", -1);
                            boolean valido = true;
                            da02 = selecionarDocumento(txt, descAb49, posicaoBarra, 116, 122, 122, 126);
                            //verificar se o documento existe
                            Integer mov = posicaoBarra == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(descAb49.substring(posicaoBarra + 1, descAb49.length())));
                            if (da02 == null) {
                                valido = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());
                                //verificar se o documento ja foi baixado
                                if (da02.getDa02quita() > 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }

                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), mov);
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                //verificar se o valor do documento é diferente
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0
                                        && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                //selecionar infos da posicao

                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: "
                                            + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                } else {
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(383, 385));
                                }
                                // This combination lookup receives the ab45 parameter, unlike the
                                // occurrence lookup above.
                                ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110),
                                        txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(383, 385), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }

                            if (valido) {
                                //montar o documento de baixa
                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linhaSpread, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), linhaSpread, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), linhaSpread, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), linhaSpread, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linhaSpread, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), linhaSpread, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), linhaSpread, "Valor");
                                // Movimento
                                sprDa02s.setValueAt(mov, linhaSpread, "Movimento");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linhaSpread, "Remessa");
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linhaSpread, "Data");
                                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), linhaSpread, "Ocorrência");
                                sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), linhaSpread, "Motivo");
                                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linhaSpread, "Código de Lançamento");
                                // The same blank-to-null rule applies to the date at 110-116.
                                Date dataCredito = txt.getSubString(110, 116).trim().length() > 0 ? formato.parse(txt.getSubString(110, 116)) : null;
                                sprDa02s.setValueAt(dataCredito, linhaSpread, "Data Pgto");
                                Decimal vlrRecebido = new Decimal(txt.getSubString(253, 266)).divide(100.0);
                                sprDa02s.setValueAt(vlrRecebido, linhaSpread, "Recebido");
                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
                                sprDa02s.setValueAt(juros, linhaSpread, "Juros");
                                sprDa02s.setValueAt(new Decimal(0), linhaSpread, "Multa");
                                // The discount is the sum of the two fields at 227-240 and
                                // 240-253. It is shown negative, with multa fixed at zero.
                                Decimal descontos = new Decimal(txt.getSubString(227, 240)).divide(100.0).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
                                sprDa02s.setValueAt(descontos.negative(), linhaSpread, "Desconto");
                                Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), descontos);
                                sprDa02s.setValueAt(encargos, linhaSpread, "Encargos");
                                // This field is not trimmed, so any trailing space in the file
                                // becomes the DV.
                                String nossoNumero = txt.getSubString(126, 137);
                                sprDa02s.setValueAt(nossoNumero.substring(0, nossoNumero.length() - 1), linhaSpread, "Nosso Número");
                                sprDa02s.setValueAt(nossoNumero.substring(nossoNumero.length() - 1), linhaSpread, "DV");
                                sprDa02s.setValueAt(da02, linhaSpread, "Da02");
                                sprDa02s.setValueAt(ab49, linhaSpread, "Ab49");

                                if (ab49 != null) {
                                    sprDa02s.setRowColor(linhaSpread, null, new Color(8,163,128));
                                }

                                linhaSpread++;
                            }//fim do incio do if
                        }
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }

	/**
	 * Layout 030: parses a return file in a background task that the user can cancel. Cancelling
	 * throws ThreadCanceladaException on the next line read.
	 */
	private void layout030(final TextFile txt, final Ab45 ab45) {
		try {
			retornoLido = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Both maps are recreated on every run, so nothing carries over between files.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();

					int linha = 0;
					SimpleDateFormat format = new SimpleDateFormat("ddMMyy");
					
					// The first line is read and thrown away before the loop, so it is never
					// checked for the "1" record type. The loop ends when nextLine returns false.
					txt.nextLine();
					while (txt.nextLine()) {
						if (isCancelado())
							throw new ThreadCanceladaException();
						// Only lines whose first character is "1" are handled. Any other line is
						// skipped without a message.
						if (txt.getSubString(0, 1).equals("1")) {
							String dadosDocumento = txt.getSubString(37, 62).trim();
							// A negative fromIndex is treated as 0, so this searches the whole
							// trimmed field. It gives -1 when there is no ";".
							int indexOf = dadosDocumento.indexOf(";", -1);
														
							Ab453 ocorrencia = null;
							Ab4531 motivo = null;
							Ab49 lancamento = null;
							Da022 remessa = null;
							
							Da02 documento = selecionarDocumento(txt, dadosDocumento, indexOf, 116, 122, 122, 126);
							// The movement number is the digits after the first ";" in columns
							// 37-62. When there is no ";" it defaults to 0, and that 0 is also
							// used to look up the remittance.
							Integer movimento = indexOf == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(dadosDocumento.substring(indexOf + 1, dadosDocumento.length())));
						
							boolean exibir = true;
							
							// A null document hides the line without adding any inconsistency row.
							if (documento == null) {
								exibir = false;
							} else {
								setMensagem("Validando documento: " + documento.getDa02num());

								// Every check below runs even after one has failed, so one line
								// can add several inconsistency rows. A failed check only stops
								// the line from being shown.
								if (documento.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
									exibir = false;
								} 
	
								remessa = da022Dao.findByDoctoAndMovimento(documento.getDa02id(), movimento);
								
								if (remessa == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
									exibir = false;
								} 
								
								/*
								 * Compara o valor do documento com o valor
								 * informado no retorno.
								 */
								if (documento.getDa02valor().compareTo(new Decimal(0.01)) != 0) {
									// Return amounts are read as whole cents and divided by 100.
									// For example, "0000000012345" gives 123.45.
									Decimal valorRetorno = new Decimal(txt.getSubString(152, 165)).divide(100.0);
									
									// It is flagged only when the value differs both from this
									// document and from the sum of the documents with the same
									// entity, type, number, series and installment.
									if (documento.getDa02valor().compareTo(valorRetorno) != 0 && 
											da02Dao.findSomaDocsByUKComTodasQuitas(documento.getAb80ByDa02ent().getAb80id(), documento.getAb15().getAb15id(), documento.getDa02num(), documento.getDa02serie(), documento.getDa02parcela()).compareTo(valorRetorno) != 0) {
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt("O valor do documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " é diferente do valor do documento no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
										exibir = false;
									}
								}

								// The occurrence is looked up by the id selected in controleAb45
								// and the code in columns 108-110.
								ocorrencia = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
								
								if (ocorrencia == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
									exibir = false;
								} else {
									// The reason code in columns 377-379 is only looked up when
									// the occurrence exists.
									motivo = ab4531Dao.findByUniqueKey(ocorrencia.getAb453id(), txt.getSubString(377, 379));
								}
								
								// The combination is chosen even when the occurrence was not
								// found. A null result leaves the posting code empty.
								Ab452 combinacao = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), documento.getAb15().getAb15codigo(), txt.getSubString(377, 379), documento.getAb19().getAb19codigo());
								lancamento = combinacao == null ? null : combinacao.getAb49();
							}

							if (exibir) {
								setMensagem("Exibindo documento: " + documento.getDa02num());
								
								// linha counts only the rows actually added, so it stays equal to
								// the new row's index as long as sprDa02s starts the run empty.
								sprDa02s.addRow();
								sprDa02s.setValueAt(documento.getAb15().getAb15codigo() + "-" + documento.getAb15().getAb15nome(), linha, "Documento");
								sprDa02s.setValueAt(documento.getDa02num(), linha, "Número");
								sprDa02s.setValueAt(documento.getDa02serie(), linha, "Série");
								sprDa02s.setValueAt(documento.getDa02parcela(), linha, "Parcela");
								sprDa02s.setValueAt(documento.getAb80ByDa02ent().getAb80codigo() + "-" + documento.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
								sprDa02s.setValueAt(documento.getDa02dtvcton(), linha, "Vcto");
								sprDa02s.setValueAt(documento.getDa02valor(), linha, "Valor");
								sprDa02s.setValueAt(movimento, linha, "Movimento");
								sprDa02s.setValueAt(remessa == null ? null : remessa.getDa022rem(), linha, "Remessa");
								sprDa02s.setValueAt(remessa == null ? null : remessa.getDa022dtrem(), linha, "Data");
								sprDa02s.setValueAt(ocorrencia == null ? null : (ocorrencia.getAb453descr() == null ? ocorrencia.getAb453codigo() : (ocorrencia.getAb453codigo() + "-" + ocorrencia.getAb453descr())), linha, "Ocorrência");																								
								sprDa02s.setValueAt(motivo == null ? null : (motivo.getAb4531descr() == null ? motivo.getAb4531codigo() : (motivo.getAb4531codigo() + "-" + motivo.getAb4531descr())), linha, "Motivo");
								sprDa02s.setValueAt(lancamento == null ? null : (lancamento.getAb49codigo() + "-" + lancamento.getAb49descr()), linha, "Código de Lançamento");
								// A blank payment date gives null. Otherwise the date is parsed as
								// ddMMyy.
								sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? format.parse(txt.getSubString(110, 116)) : null, linha, "Data Pgto");
								
								Decimal juros = new Decimal(0);
								Decimal multa = new Decimal(0);
								Decimal encargos = new Decimal(0);
								Decimal desconto = new Decimal(0);
								// The received value is the sum of two return fields: columns
								// 253-266 plus columns 175-188, each in cents.
								Decimal valorRecebido = new Decimal(txt.getSubString(253, 266)).divide(100.0).sum(new Decimal(txt.getSubString(175, 188)).divide(100.0));
								
								// When the received value equals the document value, the interest,
								// fine, charges and discount cells are not written and stay zero
								// in the sum below.
								if (!documento.getDa02valor().equals(valorRecebido)) {
									juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
									sprDa02s.setValueAt(juros, linha, "Juros");
									multa = new Decimal(0);
									sprDa02s.setValueAt(multa, linha, "Multa");
									// Charges combine columns 279-292 and 214-227.
									encargos = new Decimal(txt.getSubString(279, 292)).divide(100.0).sum(new Decimal(txt.getSubString(214, 227)).divide(100.0));
									sprDa02s.setValueAt(encargos, linha, "Encargos");
									// The discount is stored as a negative number so that adding
									// it to the document value subtracts it.
									desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0)).negative();
									sprDa02s.setValueAt(desconto, linha, "Desconto");
								} 
								
								// The received total is rebuilt from the parts. For example, a
								// value of 100.00 with interest 2.00, charges 1.00 and discount
								// -5.00 gives 98.00. When this differs from the file amount, it
								// replaces the file amount.
								Decimal somaRecebido = documento.getDa02valor().sum(juros).sum(multa).sum(encargos).sum(desconto);

								if (somaRecebido.compareTo(valorRecebido) != 0) {
									valorRecebido = somaRecebido;
								}	

								// Either way a Decimal is written. A zero total is written as a
								// new zero value.
								if (valorRecebido.compareTo(0.0) != 0)
									sprDa02s.setValueAt(valorRecebido, linha, "Recebido");
								else
									sprDa02s.setValueAt(new Decimal(0), linha, "Recebido");
									
								sprDa02s.setValueAt(txt.getSubString(85, 93), linha, "Nosso Número");
								sprDa02s.setValueAt(txt.getSubString(93, 94), linha, "DV");
								// The hidden Da02 and Ab49 columns keep the entities of the row
								// for later use.
								sprDa02s.setValueAt(documento, linha, "Da02");
								sprDa02s.setValueAt(lancamento, linha, "Ab49");
								
								if (lancamento != null) {
									// A row is shaded green only when a posting code was found for
									// it.
									sprDa02s.setRowColor(linha, null, new Color(8, 163, 128));
								}
								
								linha++;
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			// Any failure starting or running the task is shown to the user with this message.
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}
	
	/**
	 * Layout 031: it follows the same validation flow as layout030, but the received value, the
	 * charges and the nosso número come from different columns.
	 */
	private void layout031(final TextFile txt, final Ab45 ab45) {
		try {
			retornoLido = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Both maps are recreated on every run, so nothing carries over between files.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();

					int linha = 0;
					SimpleDateFormat format = new SimpleDateFormat("ddMMyy");
					
					txt.nextLine();
					// The first line is skipped in the same way as in layout030.
					while (txt.nextLine()) {
						if (isCancelado())
							throw new ThreadCanceladaException();
						if (txt.getSubString(0, 1).equals("1")) {
							String dadosDocumento = txt.getSubString(37, 62).trim();
							int indexOf = dadosDocumento.indexOf(";", -1);
														
							Ab453 ocorrencia = null;
							Ab4531 motivo = null;
							Ab49 lancamento = null;
							Da022 remessa = null;
							
							Da02 documento = selecionarDocumento(txt, dadosDocumento, indexOf, 116, 122, 122, 126);
							// The movement number defaults to 0 when there is no ";", the same as
							// in layout030.
							Integer movimento = indexOf == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(dadosDocumento.substring(indexOf + 1, dadosDocumento.length())));
						
							boolean exibir = true;
							
							if (documento == null) {
								exibir = false;
							} else {
								setMensagem("Validando documento: " + documento.getDa02num());

								// Every check runs even after one has failed, so one line can
								// report several problems.
								if (documento.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
									exibir = false;
								} 
	
								remessa = da022Dao.findByDoctoAndMovimento(documento.getDa02id(), movimento);
								
								if (remessa == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
									exibir = false;
								} 
								
								/*
								 * Compara o valor do documento com o valor
								 * informado no retorno.
								 */
								if (documento.getDa02valor().compareTo(new Decimal(0.01)) != 0) {
									Decimal valorRetorno = new Decimal(txt.getSubString(152, 165)).divide(100.0);
									
									if (documento.getDa02valor().compareTo(valorRetorno) != 0 && 
											da02Dao.findSomaDocsByUKComTodasQuitas(documento.getAb80ByDa02ent().getAb80id(), documento.getAb15().getAb15id(), documento.getDa02num(), documento.getDa02serie(), documento.getDa02parcela()).compareTo(valorRetorno) != 0) {
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt("O valor do documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " é diferente do valor do documento no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
										exibir = false;
									}
								}

								ocorrencia = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
								
								if (ocorrencia == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + documento.getDa02num() + ", série: " + documento.getDa02serie() + ", parcela: " + documento.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
									exibir = false;
								} else {
									motivo = ab4531Dao.findByUniqueKey(ocorrencia.getAb453id(), txt.getSubString(377, 379));
								}
								
								Ab452 combinacao = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), documento.getAb15().getAb15codigo(), txt.getSubString(377, 379), documento.getAb19().getAb19codigo());
								lancamento = combinacao == null ? null : combinacao.getAb49();
							}

							if (exibir) {
								setMensagem("Exibindo documento: " + documento.getDa02num());
								
								sprDa02s.addRow();
								sprDa02s.setValueAt(documento.getAb15().getAb15codigo() + "-" + documento.getAb15().getAb15nome(), linha, "Documento");
								sprDa02s.setValueAt(documento.getDa02num(), linha, "Número");
								sprDa02s.setValueAt(documento.getDa02serie(), linha, "Série");
								sprDa02s.setValueAt(documento.getDa02parcela(), linha, "Parcela");
								sprDa02s.setValueAt(documento.getAb80ByDa02ent().getAb80codigo() + "-" + documento.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
								sprDa02s.setValueAt(documento.getDa02dtvcton(), linha, "Vcto");
								sprDa02s.setValueAt(documento.getDa02valor(), linha, "Valor");
								sprDa02s.setValueAt(movimento, linha, "Movimento");
								sprDa02s.setValueAt(remessa == null ? null : remessa.getDa022rem(), linha, "Remessa");
								sprDa02s.setValueAt(remessa == null ? null : remessa.getDa022dtrem(), linha, "Data");
								sprDa02s.setValueAt(ocorrencia == null ? null : (ocorrencia.getAb453descr() == null ? ocorrencia.getAb453codigo() : (ocorrencia.getAb453codigo() + "-" + ocorrencia.getAb453descr())), linha, "Ocorrência");																								
								sprDa02s.setValueAt(motivo == null ? null : (motivo.getAb4531descr() == null ? motivo.getAb4531codigo() : (motivo.getAb4531codigo() + "-" + motivo.getAb4531descr())), linha, "Motivo");
								sprDa02s.setValueAt(lancamento == null ? null : (lancamento.getAb49codigo() + "-" + lancamento.getAb49descr()), linha, "Código de Lançamento");
								sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? format.parse(txt.getSubString(110, 116)) : null, linha, "Data Pgto");
								
								Decimal juros = new Decimal(0);
								Decimal multa = new Decimal(0);
								Decimal desconto = new Decimal(0);
								
								// Here the received value comes only from columns 201-214 and is
								// not rebuilt from its parts.
								Decimal valorRecebido = new Decimal(txt.getSubString(201, 214)).divide(100.0);
								
								if (!documento.getDa02valor().equals(valorRecebido)) {
									juros = new Decimal(0);
									sprDa02s.setValueAt(juros, linha, "Juros");
									// multa is still zero at this point, so the charges equal
									// columns 214-227 alone.
									Decimal encargos = multa.sum(new Decimal(txt.getSubString(214, 227)).divide(100.0));
									sprDa02s.setValueAt(encargos, linha, "Encargos");
									// Only columns 240-253 form the discount, stored as a negative
									// value.
									desconto = desconto.sum(new Decimal(txt.getSubString(240, 253)).divide(100.0)).negative();
									sprDa02s.setValueAt(desconto, linha, "Desconto");
								} 
								
								sprDa02s.setValueAt(valorRecebido, linha, "Recebido");
									
								// The nosso número comes from columns 62-70. This layout writes no
								// DV column.
								sprDa02s.setValueAt(txt.getSubString(62, 70), linha, "Nosso Número");
								sprDa02s.setValueAt(documento, linha, "Da02");
								sprDa02s.setValueAt(lancamento, linha, "Ab49");
								
								if (lancamento != null) {
									sprDa02s.setRowColor(linha, null, new Color(8, 163, 128));
								}
								
								linha++;
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Reads a bank return file in the 040 layout and fills sprDa02s with the documents that pass
	 * every check. Each problem found is added as a row in sprInconsistencias. It runs on a
	 * MultitecSwingThread, and any exception, including cancellation, is reported through
	 * TelaErro.
	 */
	private void layout040(final TextFile txt, final Ab45 ab45) {

		try {
			retornoLido = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Both maps are rebuilt on each run, so results from a previously loaded file
					// never carry over.
					mapDa02s = new MultiMap(
							"da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();

					boolean valido;
					int row = 0;
					Da02 da02;
					Ab452 ab452;
					String nossoNumero;

					Ab453 ab453;
					Ab49 ab49;
					Ab4531 ab4531;
					Da022 da022;
					Decimal valorRecebido;
					Decimal desconto;
					Decimal juros;
					Decimal encargos;
					Integer movimento;

					SimpleDateFormat format = new SimpleDateFormat("ddMMyy");
					int posicaoPonto;
					String identificacao;
					// The first line is skipped before the loop, and only lines whose first
					// character is "1" are treated as documents. Every other line is ignored.
					txt.nextLine();
					// percorre as linhas do arquivo na tentativa de localizar
					// um documento
					while (txt.nextLine()) {
						// Cancellation is checked once per line, so a long file can be stopped
						// between documents.
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}
						// busca o documento no arquivo
						if (txt.getSubString(0, 1).equals("1")) {
							identificacao = txt.getSubString(37, 62).trim();
							// A negative fromIndex is treated as 0 by String.indexOf, so this
							// searches the whole identification. The result is -1 when there is no
							// ";". The movement is then 0; otherwise it is the digits after the
							// ";", so "ABC;12" gives 12. If no digits follow the ";", parseInt
							// throws and the whole run ends in the error handler.
							posicaoPonto = identificacao.indexOf(";", -1);

							// These are reset on each line, so a document that fails early never
							// shows lookups left over from the previous line.
							ab453 = null;
							ab4531 = null;
							ab49 = null;
							da022 = null;

							da02 = selecionarDocumento(txt, identificacao, posicaoPonto, 116, 122, 122, 126);

							// o movimento vem após o ";" da identificação da empresa
							movimento = posicaoPonto == -1 ? 0 : Integer.parseInt(StringUtils
									.filtrarNumeros(identificacao.substring(posicaoPonto + 1, identificacao.length())));

							// The checks below do not stop at the first failure. Every problem
							// with the document is listed, and it is only shown in sprDa02s if all
							// of them pass.
							valido = true;

							// verifica se encontrou o documento
							if (da02 == null) {
								valido = false;
							} else {
								setMensagem("Validando documento: " + da02.getDa02num());

								// verifica se o documento já está quitado
								if (da02.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(
											"Documento número: " + da02.getDa02num() + ", série: "
													+ da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
													+ " já foi recebido.",
													sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}

								// verifica se existe o movimento daquele
								// documento no arquivo
								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								if (da022 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(
											"Documento número: " + da02.getDa02num() + ", série: "
													+ da02.getDa02serie() + ", parcela: "
													+ da02.getDa02parcela()
													+ " não foi enviado ao banco, porém consta no retorno.",
													sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}

								// documentos com valor 0,01 não têm o valor conferido
								if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0
										&& da02.getDa02valor().compareTo(
												new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(
											"O valor do documento número: " + da02.getDa02num() + ", série: "
													+ da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
													+ " é diferente do valor do documento do retorno.",
													sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}

								// The occurrence code comes from positions 108 to 110 and is
								// looked up under the bank selected in controleAb45. The reason
								// (motivo) is only looked up when the occurrence exists.
								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(),
										txt.getSubString(108, 110));
								if (ab453 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110)
									+ " informada no retorno para o documento número: "
									+ da02.getDa02num() + ", série: " + da02.getDa02serie()
									+ ", parcela: " + da02.getDa02parcela()
									+ " não foi encontrada nos parâmetros de retorno do banco.",
									sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								} else {
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(),
											txt.getSubString(104, 107));
								}

								// The launch code combination uses the occurrence, the character
								// at 107, the document type, the reason at 104 to 107 and the Ab19
								// code. A null result leaves the launch code empty without making
								// the row invalid.
								ab452 = ab45bo.selecionarCombinacaoRetorno(ab45,
										txt.getSubString(108, 110), txt.getSubString(107, 108),
										da02.getAb15().getAb15codigo(), txt.getSubString(104, 107),
										da02.getAb19().getAb19codigo());
								ab49 = ab452 == null ? null : ab452.getAb49();
							}

							// popula o documento e a respectiva ocorrencia
							if (valido) {
								// row counts only the valid documents, so it always matches the
								// index of the row just added to sprDa02s.
								sprDa02s.addRow();
								sprDa02s.setValueAt(
										da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(),
										row, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
								sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
								sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-"
										+ da02.getAb80ByDa02ent().getAa80().getAa80na(), row, "Entidade");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
								sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
								sprDa02s.setValueAt(movimento, row, "Movimento");

								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), row,
										"Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), row,
										"Data");

								sprDa02s.setValueAt(
										ab453 == null ? null
												: ab453.getAb453descr() == null ? ab453.getAb453codigo()
														: ab453.getAb453codigo() + "-" + ab453.getAb453descr(),
														row, "Ocorrência");

								sprDa02s.setValueAt(
										ab4531 == null ? null
												: ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo()
														: ab4531.getAb4531codigo() + "-"
																+ ab4531.getAb4531descr(),
																row, "Motivo");

								sprDa02s.setValueAt(
										ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(),
												row, "Código de Lançamento");

								// A blank payment date is shown as null. "ddMMyy" carries a
								// two-digit year, and a malformed date throws and ends the run.
								sprDa02s.setValueAt(
										txt.getSubString(110, 116).trim().length() > 0
										? format.parse(txt.getSubString(110, 116)) : null,
												row, "Data Pgto");

								// os valores do arquivo vêm sem vírgula, por isso
								// são divididos por 100
								valorRecebido = new Decimal(txt.getSubString(253, 266)).divide(
										100.0);
								sprDa02s.setValueAt(valorRecebido, row, "Recebido");

								juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
								sprDa02s.setValueAt(juros, row, "Juros");

								// Fine (multa) is always 0 here, and the same zero is passed to
								// calcularEncargos.
								sprDa02s.setValueAt(new Decimal(0), row, "Multa");

								// Desconto = Abatimento Concedido + Desconto Concedido
								// Desconto é um Negativo
								desconto = new Decimal(txt.getSubString(227, 240)).divide(
										100.0).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
								// The discount is shown negated, but calcularEncargos receives the
								// positive sum of rebate and discount.
								sprDa02s.setValueAt(desconto.negative(), row, "Desconto");

								encargos = calcularEncargos(valorRecebido, da02.getDa02valor(),
										juros, new Decimal(0), desconto);
								sprDa02s.setValueAt(encargos, row, "Encargos");

								// nosso número seguido do dígito verificador
								nossoNumero = txt.getSubString(62, 71);
								sprDa02s.setValueAt(nossoNumero.substring(0, nossoNumero.length() - 1),
										row, "Nosso Número");

								sprDa02s.setValueAt(nossoNumero.substring(nossoNumero.length() - 1), row,
										"DV");

								sprDa02s.setValueAt(da02, row, "Da02");
								sprDa02s.setValueAt(ab49, row, "Ab49");
								if (ab49 != null) {
									// Rows that resolved a launch code are highlighted in green.
									sprDa02s.setRowColor(row, null, new Color(8, 163, 128));
								}
								row++;
							}
						}
					}

					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * This is the same processing as layout040 for the 041 layout, with two differences. No reason
	 * (motivo) is looked up or shown, and the nosso número field is one character shorter.
	 */
	private void layout041(final TextFile txt, final Ab45 ab45) {

		try {
			retornoLido = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					mapDa02s = new MultiMap(
							"da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();

					boolean valido;
					int row = 0;
					Da02 da02;
					Ab452 ab452;
					String nossoNumero;

					Ab453 ab453;
					Ab49 ab49;
					Da022 da022;
					Decimal valorRecebido;
					Decimal desconto;
					Decimal juros;
					Decimal encargos;
					Integer movimento;

					SimpleDateFormat format = new SimpleDateFormat("ddMMyy");
					int posicaoPonto;
					String identificacao;
					txt.nextLine();
					// percorre as linhas do arquivo na tentativa de localizar
					// um documento
					while (txt.nextLine()) {
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}
						// busca o documento no arquivo
						if (txt.getSubString(0, 1).equals("1")) {
							identificacao = txt.getSubString(37, 62).trim();
							// A negative fromIndex searches from 0, and -1 means there is no ";".
							// In that case the movement is 0; otherwise it is the digits after the
							// ";". Empty digits make parseInt throw.
							posicaoPonto = identificacao.indexOf(";", -1);

							ab453 = null;
							ab49 = null;
							da022 = null;

							da02 = selecionarDocumento(txt, identificacao, posicaoPonto, 116, 122, 122, 126);

							// o movimento vem após o ";" da identificação da empresa
							movimento = posicaoPonto == -1 ? 0 : Integer.parseInt(StringUtils
									.filtrarNumeros(identificacao.substring(posicaoPonto + 1, identificacao.length())));

							// All checks run even after one fails, so every inconsistency of the
							// document is listed.
							valido = true;

							// verifica se encontrou o documento
							if (da02 == null) {
								valido = false;
							} else {
								setMensagem("Validando documento: " + da02.getDa02num());

								// verifica se o documento já está quitado
								if (da02.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(
											"Documento número: " + da02.getDa02num() + ", série: "
													+ da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
													+ " já foi recebido.",
													sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}

								// verifica se existe o movimento daquele
								// documento no arquivo
								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								if (da022 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(
											"Documento número: " + da02.getDa02num() + ", série: "
													+ da02.getDa02serie() + ", parcela: "
													+ da02.getDa02parcela()
													+ " não foi enviado ao banco, porém consta no retorno.",
													sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}

								// documentos com valor 0,01 não têm o valor conferido
								if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0
										&& da02.getDa02valor().compareTo(
												new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt(
											"O valor do documento número: " + da02.getDa02num() + ", série: "
													+ da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
													+ " é diferente do valor do documento do retorno.",
													sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}

								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(),
										txt.getSubString(108, 110));
								if (ab453 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110)
									+ " informada no retorno para o documento número: "
									+ da02.getDa02num() + ", série: " + da02.getDa02serie()
									+ ", parcela: " + da02.getDa02parcela()
									+ " não foi encontrada nos parâmetros de retorno do banco.",
									sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}

								// The reason (motivo) is passed as null because this layout does
								// not read it.
								ab452 = ab45bo.selecionarCombinacaoRetorno(ab45,
										txt.getSubString(108, 110), txt.getSubString(107, 108),
										da02.getAb15().getAb15codigo(), null,
										da02.getAb19().getAb19codigo());
								ab49 = ab452 == null ? null : ab452.getAb49();
							}

							// popula o documento e a respectiva ocorrencia
							if (valido) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(
										da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(),
										row, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
								sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
								sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-"
										+ da02.getAb80ByDa02ent().getAa80().getAa80na(), row, "Entidade");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
								sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
								sprDa02s.setValueAt(movimento, row, "Movimento");

								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), row,
										"Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), row,
										"Data");

								sprDa02s.setValueAt(
										ab453 == null ? null
												: ab453.getAb453descr() == null ? ab453.getAb453codigo()
														: ab453.getAb453codigo() + "-" + ab453.getAb453descr(),
														row, "Ocorrência");

								sprDa02s.setValueAt(
										ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(),
												row, "Código de Lançamento");

								sprDa02s.setValueAt(
										txt.getSubString(110, 116).trim().length() > 0
										? format.parse(txt.getSubString(110, 116)) : null,
												row, "Data Pgto");

								// os valores do arquivo vêm sem vírgula, por isso
								// são divididos por 100
								valorRecebido = new Decimal(txt.getSubString(253, 266)).divide(
										100.0);
								sprDa02s.setValueAt(valorRecebido, row, "Recebido");

								juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
								sprDa02s.setValueAt(juros, row, "Juros");

								// Fine (multa) is always zero in this layout as well.
								sprDa02s.setValueAt(new Decimal(0), row, "Multa");

								// Desconto = Abatimento Concedido + Desconto Concedido
								// Desconto é um Negativo
								desconto = new Decimal(txt.getSubString(227, 240)).divide(
										100.0).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
								sprDa02s.setValueAt(desconto.negative(), row, "Desconto");

								encargos = calcularEncargos(valorRecebido, da02.getDa02valor(),
										juros, new Decimal(0), desconto);
								sprDa02s.setValueAt(encargos, row, "Encargos");

								// nosso número seguido do dígito verificador
								nossoNumero = txt.getSubString(62, 70);
								sprDa02s.setValueAt(nossoNumero.substring(0, nossoNumero.length() - 1),
										row, "Nosso Número");

								sprDa02s.setValueAt(nossoNumero.substring(nossoNumero.length() - 1), row,
										"DV");

								sprDa02s.setValueAt(da02, row, "Da02");
								sprDa02s.setValueAt(ab49, row, "Ab49");
								if (ab49 != null) {
									sprDa02s.setRowColor(row, null, new Color(8, 163, 128));
								}
								row++;
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

    /**
     * Reads a return file laid out in segments: a "T" line carries the document and occurrence
     * data and the line right after it is expected to be the matching "U" line with the amounts
     * and payment date.
     */
    private void layout042(final TextFile txtFile, final Ab45 ab45) {
        try {
            retornoLido = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Both maps are recreated on every run so values from an earlier file never
                    // leak into this one.
                    SCF3101.this.mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    SCF3101.this.mapMovimento = new HashMap<>();
                    Ab45 ab45Selecionado = (Ab45) SCF3101.this.controleAb45.getObjeto();
                    int row = 0;
                    SimpleDateFormat simpleDate = new SimpleDateFormat("ddMMyy");
                    // Skips the first line before the loop; the loop's own nextLine then starts on
                    // the second line.
                    txtFile.nextLine();
                    while (txtFile.nextLine()) {
                        // Checked once per line so a cancel from the wait dialog stops the run
                        // between lines, not in the middle of one.
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        // Only "T" segment lines start a document; other lines are passed over,
                        // and a "U" line is read inside this branch instead.
                        if (txtFile.getSubString(13, 14).equals("T")) {
                            String str = txtFile.getSubString(105, 130).trim();
                            // The text after the last ';' in the identifier field is the movement
                            // number; with no ';' the index is -1 and the movement defaults to 0.
                            // Example: "123;04" gives 4, since only the digits after ';' are
                            // parsed.
                            int inicio = str.indexOf(";", -1);
                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da02mov = null;
                            Da02 da02 = SCF3101.this.selecionarDocumento(txtFile, str, inicio, 58, 67, 67, 73);
                            Integer movimento = inicio == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(str.substring(inicio + 1, str.length())));
                            boolean valido = true;
                            // A null document adds no inconsistency row here; any message for it
                            // is left to selecionarDocumento.
                            if (da02 == null) {
                                valido = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());
                                // Every check below still runs after an earlier one fails, so one
                                // document can add several inconsistency rows but is never shown
                                // in sprDa02s.
                                if (da02.getDa02quita().intValue() > 0) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                // A return for a movement never sent in a remittance is rejected.
                                da02mov = SCF3101.this.da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
                                if (da02mov == null) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                // A document worth exactly 0.01 skips the value comparison.
                                // Otherwise the file amount is in cents: "000000000012345" becomes
                                // 123.45.
                                if (da02.getDa02valor().compareTo(new Decimal(0.01d)) != 0 && da02.getDa02valor().compareTo(new Decimal(txtFile.getSubString(81, 96)).divide(100.0)) != 0) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                // The occurrence code is looked up under the bank chosen on
                                // screen; the reason code is looked up only once the occurrence is
                                // found.
                                ab453 = SCF3101.this.ab453Dao.findByUniqueKey(ab45Selecionado.getAb45id(), txtFile.getSubString(15, 17));
                                if (ab453 == null) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("A ocorrência " + txtFile.getSubString(15, 17) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                } else {
                                    ab4531 = SCF3101.this.ab4531Dao.findByUniqueKey(ab453.getAb453id(), txtFile.getSubString(213, 215));
                                }
                                // A missing combination leaves ab49 null, which does not make the
                                // document invalid; the row is then shown without a posting code
                                // and without the highlight colour.
                                Ab452 ab452 = SCF3101.this.ab45bo.selecionarCombinacaoRetorno(ab45Selecionado, txtFile.getSubString(15, 17), txtFile.getSubString(57, 58), da02.getAb15().getAb15codigo(), txtFile.getSubString(213, 215), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }
                            if (valido) {
                                SCF3101.this.sprDa02s.addRow();
                                // row counts only valid documents, so it stays in step with the
                                // rows added to sprDa02s.
                                SCF3101.this.sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), row, "Documento");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
                                SCF3101.this.sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), row, "Entidade");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
                                SCF3101.this.sprDa02s.setValueAt(movimento, row, "Movimento");
                                SCF3101.this.sprDa02s.setValueAt(da02mov == null ? null : da02mov.getDa022rem(), row, "Remessa");
                                SCF3101.this.sprDa02s.setValueAt(da02mov == null ? null : da02mov.getDa022dtrem(), row, "Data");
                                SCF3101.this.sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), row, "Ocorrência");
                                SCF3101.this.sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), row, "Motivo");
                                SCF3101.this.sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), row, "Código de Lançamento");
                                SCF3101.this.sprDa02s.setValueAt(da02, row, "Da02");
                                SCF3101.this.sprDa02s.setValueAt(ab49, row, "Ab49");
                                if (ab49 != null) {
                                    SCF3101.this.sprDa02s.setRowColor(row, null, new Color(8, 163, 128));
                                }
                                // The last character of the trimmed field is the check digit and
                                // the rest is the number. Example: "12345678" gives "1234567" and
                                // "8". An all-blank field throws here.
                                String d02cobnum = txtFile.getSubString(37, 57).trim();
                                SCF3101.this.sprDa02s.setValueAt(d02cobnum.substring(0, d02cobnum.length() - 1), row, "Nosso Número");
                                SCF3101.this.sprDa02s.setValueAt(d02cobnum.substring(d02cobnum.length() - 1, d02cobnum.length()), row, "DV");
                                // The tariff is read before the next line replaces the current
                                // one; it is later added into the discount.
                                Decimal taxa = new Decimal(txtFile.getSubString(198, 213)).divide(100.0);
                                // Moves on to the segment that should follow; if it is not "U",
                                // the amount columns stay empty and that line is never checked as
                                // a "T".
                                txtFile.nextLine();
                                if (txtFile.getSubString(13, 14).equals("U")) {
                                    // A blank date field gives a null payment date instead of a
                                    // parse error.
                                    SCF3101.this.sprDa02s.setValueAt(txtFile.getSubString(137, 145).trim().length() > 0 ? simpleDate.parse(txtFile.getSubString(137, 145)) : null, row, "Data Pgto");
                                    Decimal vlrRecebido = new Decimal(txtFile.getSubString(92, 107)).divide(100.0);
                                    SCF3101.this.sprDa02s.setValueAt(vlrRecebido, row, "Recebido");
                                    Decimal juros = new Decimal(txtFile.getSubString(17, 32)).divide(100.0);
                                    SCF3101.this.sprDa02s.setValueAt(juros, row, "Juros");
                                    // Fine is always 0 here and passed as 0 to calcularEncargos.
                                    SCF3101.this.sprDa02s.setValueAt(new Decimal(0), row, "Multa");
                                    // Discount = tariff + the two other deductions, all in cents.
                                    // Example: 1.50 + 2.00 + 0.50 = 4.00, shown as -4.00.
                                    Decimal desconto = taxa.sum(new Decimal(txtFile.getSubString(47, 62)).divide(100.0)).sum(new Decimal(txtFile.getSubString(32, 47)).divide(100.0));
                                    SCF3101.this.sprDa02s.setValueAt(desconto.negative(), row, "Desconto");
                                    Decimal encargo = SCF3101.this.calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), desconto);
                                    SCF3101.this.sprDa02s.setValueAt(encargo, row, "Encargos");
                                }
                                row++;
                            }
                        }
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            // Any error, cancellation included, ends up here with one generic message; rows filled
            // before the failure stay on screen.
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }

    /**
     * Reads a return file with one line per document: detail lines start with "1", and every
     * amount and the payment date sit on that same line.
     */
    private void layout050(final TextFile txtFile, final Ab45 ab45) {
        try {
            retornoLido = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCF3101.this.mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    SCF3101.this.mapMovimento = new HashMap<>();
                    int row = 0;
                    SimpleDateFormat simpleDate = new SimpleDateFormat("ddMMyy");
                    // The first line is skipped before the loop, as in layout042.
                    txtFile.nextLine();
                    while (txtFile.nextLine()) {
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        if (txtFile.getSubString(0, 1).equals("1")) {
                            // Same identifier and ';' movement rule as layout042, read from other
                            // columns.
                            String str = txtFile.getSubString(37, 62).trim();
                            int inicio = str.indexOf(";", -1);
                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da02mov = null;
                            Da02 da02 = SCF3101.this.selecionarDocumento(txtFile, str, inicio, 116, 122, 122, 126);
                            Integer movimento = inicio == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(str.substring(inicio + 1, str.length())));
                            boolean valido = true;
                            if (da02 == null) {
                                valido = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());
                                if (da02.getDa02quita().intValue() > 0) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                da02mov = SCF3101.this.da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
                                if (da02mov == null) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                // A 0.01 value skips the comparison; the file amount is 13
                                // characters of cents, divided by 100.
                                if (da02.getDa02valor().compareTo(new Decimal(0.01d)) != 0 && da02.getDa02valor().compareTo(new Decimal(txtFile.getSubString(152, 165)).divide(100.0)) != 0) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                // Here the bank is taken from the navigation control's id, while
                                // the combination lookup below uses the ab45 argument.
                                ab453 = SCF3101.this.ab453Dao.findByUniqueKey(SCF3101.this.controleAb45.getObjeto().getValorId(), txtFile.getSubString(108, 110));
                                if (ab453 == null) {
                                    SCF3101.this.sprInconsistencias.addRow();
                                    SCF3101.this.sprInconsistencias.setValueAt("A ocorrência " + txtFile.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", SCF3101.this.sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                } else {
                                    ab4531 = SCF3101.this.ab4531Dao.findByUniqueKey(ab453.getAb453id(), txtFile.getSubString(301, 303));
                                }
                                Ab452 ab452 = SCF3101.this.ab45bo.selecionarCombinacaoRetorno(ab45, txtFile.getSubString(108, 110), txtFile.getSubString(107, 108), da02.getAb15().getAb15codigo(), txtFile.getSubString(301, 303), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }
                            if (valido) {
                                SCF3101.this.sprDa02s.addRow();
                                SCF3101.this.sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), row, "Documento");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
                                SCF3101.this.sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), row, "Entidade");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
                                SCF3101.this.sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
                                SCF3101.this.sprDa02s.setValueAt(movimento, row, "Movimento");
                                SCF3101.this.sprDa02s.setValueAt(da02mov == null ? null : da02mov.getDa022rem(), row, "Remessa");
                                SCF3101.this.sprDa02s.setValueAt(da02mov == null ? null : da02mov.getDa022dtrem(), row, "Data");
                                SCF3101.this.sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), row, "Ocorrência");
                                SCF3101.this.sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), row, "Motivo");
                                SCF3101.this.sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), row, "Código de Lançamento");
                                // Date is in ddMMyy; a blank field gives null.
                                SCF3101.this.sprDa02s.setValueAt(txtFile.getSubString(25, 31).trim().length() > 0 ? simpleDate.parse(txtFile.getSubString(25, 31)) : null, row, "Data Pgto");
                                Decimal vlrRecebido = new Decimal(txtFile.getSubString(253, 266)).divide(100.0);
                                SCF3101.this.sprDa02s.setValueAt(vlrRecebido, row, "Recebido");
                                Decimal juros = new Decimal(txtFile.getSubString(266, 279)).divide(100.0);
                                SCF3101.this.sprDa02s.setValueAt(juros, row, "Juros");
                                SCF3101.this.sprDa02s.setValueAt(new Decimal(0), row, "Multa");
                                // Discount here is only the sum of the two deduction fields, with
                                // no tariff. Example: 3.00 + 1.00 = 4.00, shown as -4.00.
                                Decimal desconto = new Decimal(txtFile.getSubString(227, 240)).divide(100.0).sum(new Decimal(txtFile.getSubString(240, 253)).divide(100.0));
                                SCF3101.this.sprDa02s.setValueAt(desconto.negative(), row, "Desconto");
                                Decimal encargo = SCF3101.this.calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), desconto);
                                SCF3101.this.sprDa02s.setValueAt(encargo, row, "Encargos");
                                // Untrimmed 10 characters: the first three and the last one are
                                // dropped, and the check digit comes from the column right after
                                // the field.
                                String d02cobnum = txtFile.getSubString(62, 72);
                                SCF3101.this.sprDa02s.setValueAt(d02cobnum.substring(3, d02cobnum.length() - 1), row, "Nosso Número");
                                SCF3101.this.sprDa02s.setValueAt(txtFile.getSubString(72, 73), row, "DV");
                                SCF3101.this.sprDa02s.setValueAt(da02, row, "Da02");
                                SCF3101.this.sprDa02s.setValueAt(ab49, row, "Ab49");
                                if (ab49 != null) {
                                    SCF3101.this.sprDa02s.setRowColor(row, null, new Color(8, 163, 128));
                                }
                                row++;
                            }
                        }
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }
    
    /**
     * Le o arquivo de retorno correspondente ao layout 060
     */
    private void layout060(final TextFile arq, final Ab45 ab45) {
        try {
            retornoLido = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Both maps are recreated on every read, so data from an earlier file never
                    // carries over.
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    
                    // This counts only the rows added to sprDa02s, so it indexes the row just
                    // added. Lines that fail validation are skipped without advancing it.
                    int row = 0;
                    SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
                    
                    // The first line is the file header and is skipped before reading detail
                    // records.
                    arq.nextLine(); // Label do arquivo
                    
                    while (arq.nextLine()) {
                        // Cancellation is checked once per line, so a long file stops at the next
                        // record.
                        if(this.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        
                        // Only detail records, which start with "1", are processed. Every other
                        // line type is ignored.
                        if (arq.getSubString(0, 1).equals("1")) {
                            String nrDocBanco = arq.getSubString(37, 62).trim();
                            // A negative fromIndex makes indexOf search from the start, so this
                            // finds the first ';' in the bank document number, or returns -1 if
                            // there is none.
                            int posIndex = nrDocBanco.indexOf(";", -1);
                            
                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;
                            
                            // Pego o documento que estou olhando no arquivo retornado do banco
                            Da02 da02 = selecionarDocumento(arq, nrDocBanco, posIndex, 116, 122, 122, 126);
                            // The movimento is the numeric part after ';', so "123;M2" gives 2.
                            // With no ';' it is 0, and the same value selects the Da022 record
                            // below.
                            Integer movimento = posIndex == -1? 0 : Integer.parseInt(StringUtils.filtrarNumeros(nrDocBanco.substring(posIndex + 1, nrDocBanco.length())));

                            // Each failed check adds its own inconsistency row without stopping,
                            // so one document can report several problems. It is listed only if
                            // every check passes.
                            boolean valido = true;
                            
                            // When no document matches, the line is dropped silently, without an
                            // inconsistency row.
                            if (da02 == null) {
                                valido = false;
                            } else {
                                // Faco as validacoes
                                setMensagem("Validando documento: "+da02.getDa02num());
                                // A document with a quitação greater than zero was already
                                // received and cannot be received again.
                                if (da02.getDa02quita().intValue() > 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
                                
                                // A document that comes back in the return but has no remessa
                                // record for this movimento is rejected.
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                
                                // A document valued at exactly 0.01 skips the amount check. Any
                                // other value must equal the file amount in cents divided by 100,
                                // so "0000000012345" has to match 123.45.
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(arq.getSubString(152, 165)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                
                                // The occurrence is looked up by the id from controleAb45, while
                                // the return combination below uses the ab45 parameter.
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), arq.getSubString(108, 110));
                                
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência "+arq.getSubString(108, 110)+" informada no retorno para o documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                } else {
                                    // The motivo is looked up only when the occurrence exists, so
                                    // it stays null otherwise.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), arq.getSubString(339, 341));
                                }

                                // The code de lançamento comes from the combination of occurrence,
                                // the single character before it, the document type and the
                                // motivo. If there is no match, ab49 stays null and the row keeps
                                // its default color.
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, arq.getSubString(108, 110), arq.getSubString(107, 108), da02.getAb15().getAb15codigo(), arq.getSubString(339, 341), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null? null : ab452.getAb49();
                            }

                            if (valido) {
                                // Adiciono o documento na spread
                                sprDa02s.addRow();

                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo()+"-"+da02.getAb15().getAb15nome(), row, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo()+"-"+da02.getAb80ByDa02ent().getAa80().getAa80na(), row, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
                                sprDa02s.setValueAt(movimento, row, "Movimento");
                                sprDa02s.setValueAt(da022 == null? null : da022.getDa022rem(), row, "Remessa");
                                sprDa02s.setValueAt(da022 == null? null : da022.getDa022dtrem(), row, "Data");
                                sprDa02s.setValueAt(ab453 == null? null : (ab453.getAb453descr() == null? ab453.getAb453codigo() : ab453.getAb453codigo()+"-"+ab453.getAb453descr()), row, "Ocorrência");
                                sprDa02s.setValueAt(ab4531 == null? null : (ab4531.getAb4531descr() == null? ab4531.getAb4531codigo() : ab4531.getAb4531codigo()+"-"+ab4531.getAb4531descr()), row, "Motivo");
                                sprDa02s.setValueAt(ab49 == null? null : (ab49.getAb49codigo()+"-"+ab49.getAb49descr()), row, "Código de Lançamento");
                                // A blank payment date is stored as null rather than parsed.
                                // Otherwise it is read as ddMMyy, so "050324" means day 05, month
                                // 03, year 24.
                                sprDa02s.setValueAt(arq.getSubString(110, 116).trim().length() > 0? sdf.parse(arq.getSubString(110, 116)) : null, row, "Data Pgto");
                                
                                // File amounts are in cents, so they are divided by 100. For
                                // example, "0000000010050" gives 100.50.
                                Decimal vlrRecebido = new Decimal(arq.getSubString(253, 266)).divide(100.0);
                                sprDa02s.setValueAt(vlrRecebido, row, "Recebido");
                                
                                Decimal juros = new Decimal(arq.getSubString(266, 279)).divide(100.0);
                                sprDa02s.setValueAt(juros, row, "Juros");
                                
                                Decimal multa = new Decimal(arq.getSubString(214, 227)).divide(100.0);
                                sprDa02s.setValueAt(multa, row, "Multa");
                                
                                // The discount is the sum of two file amounts. It is shown
                                // negated, but passed positive to calcularEncargos.
                                Decimal desconto = new Decimal(arq.getSubString(227, 240)).divide(100.0).sum(new Decimal(arq.getSubString(240, 253)).divide(100.0));
                                sprDa02s.setValueAt(desconto.negative(), row, "Desconto");
                                
                                Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, multa, desconto);
                                sprDa02s.setValueAt(encargos, row, "Encargos");

                                String nossoNumM060 = arq.getSubString(64, 71);
                                
                                // The last character of the nosso número field is its check digit,
                                // so a 7-character slice gives 6 digits plus the DV.
                                sprDa02s.setValueAt(nossoNumM060.substring(0, nossoNumM060.length()-1), row, "Nosso Número");
                                sprDa02s.setValueAt(nossoNumM060.substring(nossoNumM060.length()-1), row, "DV");
                                
                                sprDa02s.setValueAt(da02, row, "Da02");
                                
                                sprDa02s.setValueAt(ab49, row, "Ab49");
                                
                                if (ab49 != null) {
                                    // The green color marks rows that already resolved a code de
                                    // lançamento.
                                    sprDa02s.setRowColor(row, null, new Color(8, 163, 128));
                                }
                                
                                row++;
                            }
                        }
                    }
                    
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            // Any failure while reading, including a bad number or date, ends up here and is shown
            // with this message.
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }
    
    /**
     * Le o arquivo de retorno correspondente ao layout 065
     */
    private void layout065(final TextFile arq, final Ab45 ab45) {
        try {
            retornoLido = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Both maps are recreated on every read, so data from an earlier file never
                    // carries over.
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    
                    // This local replaces the ab45 parameter, so both the occurrence lookup and
                    // the return combination use the object selected in controleAb45.
                    Ab45 ab45 = (Ab45) controleAb45.getObjeto();

                    // This counts only the rows added to sprDa02s, so it indexes the row just
                    // added. Lines that fail validation are skipped without advancing it.
                    int row = 0;
                    SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
                    
                    // The first line is the file header and is skipped before reading detail
                    // records.
                    arq.nextLine(); // Label do arquivo
                    
                    while (arq.nextLine()) {
                        // Cancellation is checked once per line, so a long file stops at the next
                        // record.
                        if(this.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        
                        // In layout 065 the document data comes in a "T" segment line, and the
                        // line right after it is read as its "U" segment. The segment letter is
                        // the single character at this position.
                        if (arq.getSubString(13, 14).equals("T")) {
                            String nrDocBanco = arq.getSubString(105, 130).trim();
                            int posIndex = nrDocBanco.indexOf(";", -1);
                            
                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;
                            
                            // Pego o documento que estou olhando no arquivo retornado do banco
                            Da02 da02 = selecionarDocumento(arq, nrDocBanco, posIndex, 58, 67, 67, 73);
                            // The movimento is the numeric part after ';', so "123;M2" gives 2.
                            // With no ';' it is 0, and the same value selects the Da022 record
                            // below.
                            Integer movimento = posIndex == -1? 0 : Integer.parseInt(StringUtils.filtrarNumeros(nrDocBanco.substring(posIndex + 1, nrDocBanco.length())));
                            
                            // Each failed check adds its own inconsistency row without stopping,
                            // so one document can report several problems. It is listed only if
                            // every check passes.
                            boolean valido = true;
                            
                            // When no document matches, the line is dropped silently, without an
                            // inconsistency row.
                            if (da02 == null) {
                                valido = false;
                            } else {
                                // Faco as validacoes
                                setMensagem("Validando documento: "+da02.getDa02num());
                                // A document with a quitação greater than zero was already
                                // received and cannot be received again.
                                if (da02.getDa02quita().intValue() > 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
                                
                                // A document that comes back in the return but has no remessa
                                // record for this movimento is rejected.
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                
                                // A document valued at exactly 0.01 skips the amount check. Any
                                // other value must equal the file amount in cents divided by 100.
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(arq.getSubString(81, 96)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                }
                                
                                ab453 = ab453Dao.findByUniqueKey(ab45.getAb45id(), arq.getSubString(15, 17));
                                
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência "+arq.getSubString(15, 17)+" informada no retorno para o documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    valido = false;
                                } else {
                                    // The motivo is looked up only when the occurrence exists, so
                                    // it stays null otherwise.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), arq.getSubString(213, 215));
                                }
                                
                                // The code de lançamento comes from the combination of occurrence,
                                // segment field, document type, motivo and Ab19 code. If there is
                                // no match, ab49 stays null.
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, arq.getSubString(15, 17), arq.getSubString(57, 58), da02.getAb15().getAb15codigo(), arq.getSubString(213, 215), da02.getAb19().getAb19codigo());
                                ab49 = ab452 == null? null : ab452.getAb49();
                            }
                            
                            if (valido) {
                                // Adiciono o documento na spread
                                sprDa02s.addRow();
                                
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo()+"-"+da02.getAb15().getAb15nome(), row, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo()+"-"+da02.getAb80ByDa02ent().getAa80().getAa80na(), row, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
                                sprDa02s.setValueAt(movimento, row, "Movimento");
                                sprDa02s.setValueAt(da022 == null? null : da022.getDa022rem(), row, "Remessa");
                                sprDa02s.setValueAt(da022 == null? null : da022.getDa022dtrem(), row, "Data");
                                sprDa02s.setValueAt(ab453 == null? null : (ab453.getAb453descr() == null? ab453.getAb453codigo() : ab453.getAb453codigo()+"-"+ab453.getAb453descr()), row, "Ocorrência");
                                sprDa02s.setValueAt(ab4531 == null? null : (ab4531.getAb4531descr() == null? ab4531.getAb4531codigo() : ab4531.getAb4531codigo()+"-"+ab4531.getAb4531descr()), row, "Motivo");
                                sprDa02s.setValueAt(ab49 == null? null : (ab49.getAb49codigo()+"-"+ab49.getAb49descr()), row, "Código de Lançamento");

                                sprDa02s.setValueAt(da02, row, "Da02");
                                
                                sprDa02s.setValueAt(ab49, row, "Ab49");
                                
                                if (ab49 != null) {
                                    // The green color marks rows that already resolved a code de
                                    // lançamento.
                                    sprDa02s.setRowColor(row, null, new Color(8, 163, 128));
                                }
                                
                                // The nosso número is trimmed before the check digit is split off,
                                // so it must hold at least one character, or substring fails.
                                String nossoNumM065 = arq.getSubString(37, 57).trim();

                                sprDa02s.setValueAt(nossoNumM065.substring(0, nossoNumM065.length()-1), row, "Nosso Número");
                                sprDa02s.setValueAt(nossoNumM065.substring(nossoNumM065.length()-1, nossoNumM065.length()), row, "DV");

                                Decimal tarifa = new Decimal(arq.getSubString(198, 213)).divide(100.0);

                                // This consumes the line after the "T" segment. If that line is
                                // not a "U" segment, the payment columns stay empty for this row,
                                // and the consumed line is not checked again by the outer loop.
                                arq.nextLine();
                                
                                if (arq.getSubString(13, 14).equals("U")) {
                                    // A blank payment date is stored as null rather than parsed.
                                    sprDa02s.setValueAt(arq.getSubString(137, 145).trim().length() > 0? sdf.parse(arq.getSubString(137, 145)) : null, row, "Data Pgto");
                                    
                                    Decimal vlrRecebido = new Decimal(arq.getSubString(92, 107)).divide(100.0);
                                    // When the field read first is zero, the received amount is
                                    // taken from the other amount field on the "U" line.
                                    if (vlrRecebido.equals(0.0)) {
                                        vlrRecebido = new Decimal(arq.getSubString(77, 92)).divide(100.0);
                                    }
                                    sprDa02s.setValueAt(vlrRecebido, row, "Recebido");
                                    
                                    Decimal juros = new Decimal(arq.getSubString(17, 32)).divide(100.0);
                                    sprDa02s.setValueAt(juros, row, "Juros");
                                    
                                    sprDa02s.setValueAt(new Decimal(0), row, "Multa");

                                    // The discount is the "T" line tariff plus two "U" line
                                    // amounts. For example, tariff 1.50 + 2.00 + 0.50 gives 4.00,
                                    // which is shown as -4.00.
                                    Decimal desconto = tarifa.sum(new Decimal(arq.getSubString(47, 62)).divide(100.0)).sum(new Decimal(arq.getSubString(32, 47)).divide(100.0));
                                    sprDa02s.setValueAt(desconto.negative(), row, "Desconto");
                                    
                                    // Charges get the discount as a positive value, and multa is
                                    // passed as zero because layout 065 has no fine field to read
                                    // it from.
                                    Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), desconto);
                                    sprDa02s.setValueAt(encargos, row, "Encargos");
                                }
                                
                                row++;
                            }
                        }
                    }
                    
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            // Any failure while reading, including a bad number or date, ends up here and is shown
            // with this message.
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }
	
	private void layout070(final TextFile txt, final Ab45 ab45)
	{
		try
		{
			retornoLido = new MultitecSwingThread("Aguarde...", true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					// The maps are rebuilt on every run, so the results of a previously loaded
					// return file are dropped.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();
					
					int i = 0;
					Da022 da022;
					Da02 da02;
					Decimal decimal1;
					Decimal decimal2;
					Decimal decimal3;
					Ab453 ab453;
					Ab4531 ab4531;
					Ab49 ab49;
					Ab452 ab452;
					Integer movimento;
					String complemento;
					int posicaoPonto;
					
					// Return dates use a two-digit year, as ddMMyy.
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyy");
					
					// Descarta a primeira linha (cabe\u00e7alho).
					txt.nextLine();
					// Verifica se o arquivo possui linhas a serem processadas
					while (txt.nextLine())
					{
						// Cancellation is checked once per line. The exception ends the run and
						// leaves the rows added so far in the grids.
						if (this.isCancelado())
						{
							throw new ThreadCanceladaException();
						}
						
						// Verifica se o tipo do registro da linha \u00e9 1 (detalhe)
						if (txt.getSubString(0, 1).equals("1"))
						{
							complemento = txt.getSubString(37, 62).trim();
							// A negative start index makes indexOf search from the beginning, so
							// this finds the first ";" in the trimmed complement, or returns -1.
							posicaoPonto = complemento.indexOf(";", -1);
							
							ab453 = null;
							ab4531 = null;
							ab49 = null;
							da022 = null;
							
							// The four numeric arguments are line positions this layout passes to
							// the document lookup. Layout 080 passes 131 as the last one instead
							// of 126. A null result marks the line invalid without any entry in
							// the inconsistency list.
							da02 = selecionarDocumento(txt, complemento, posicaoPonto, 116, 122, 122, 126);
							// Only the part after the first ";" in the complement is read as the
							// movement number, with non-digits filtered out. For "123;04" the
							// result is 4. Without a ";" the movement is 0.
							movimento = posicaoPonto == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(complemento.substring(posicaoPonto + 1, complemento.length())));
							
							// All checks below run even after one fails, so a single line can add
							// several inconsistency rows. Only lines that pass every check reach
							// the documents grid.
							boolean valido = true;
							
							if (da02 == null)
							{
								valido = false;
							}
							else
							{
								setMensagem("Validando documento: " + da02.getDa02num());

								// A document already settled is reported but still goes through
								// the remaining checks.
								if (da02.getDa02quita().intValue() > 0)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " j\u00e1 foi recebido.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}

								// The document must have been sent to the bank with this same
								// movement number. Otherwise the return line is rejected.
								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								
								if (da022 == null)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " n\u00e3o foi enviado ao banco, por\u00e9m consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}

								// A document valued exactly 0.01 skips the value comparison. Any
								// other value must equal positions 152-165 of the line read as
								// cents, so "0000000012345" must match 123.45.
								if (!(da02.getDa02valor().compareTo(new Decimal(0.01)) == 0) && da02.getDa02valor().compareTo((new Decimal(txt.getSubString(152, 165))).divide(100.0)) != 0)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("O valor do documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " \u00e9 diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}
								
								// The occurrence code at positions 108-110 is looked up under the
								// bank parameters currently selected in the navigation control. It
								// is not taken from the ab45 argument.
								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
								
								if (ab453 == null)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorr\u00eancia " + txt.getSubString(108, 110) + " informada no retorno para o documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " n\u00e3o foi encontrada nos par\u00e2metros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}
								else
								{
									// The reason code is looked up only when the occurrence
									// exists. Otherwise the Motivo column stays empty.
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(306, 308));
								}
								
								// The launch-code combination is resolved even when the line is
								// already invalid. A missing combination does not reject the line;
								// it only leaves Ab49 null.
								ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(306, 308), da02.getAb19().getAb19codigo());
								ab49 = (ab452 == null ? null : ab452.getAb49());
							}
							
							if (valido)
							{
								sprDa02s.addRow();
								sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), i, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), i, "N\u00famero");
								sprDa02s.setValueAt(da02.getDa02serie(), i, "S\u00e9rie");
								sprDa02s.setValueAt(da02.getDa02parcela(), i, "Parcela");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), i, "Entidade");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), i, "Vcto");
								sprDa02s.setValueAt(da02.getDa02valor(), i, "Valor");
								sprDa02s.setValueAt(movimento, i, "Movimento");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), i, "Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), i, "Data");
								sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), i, "Ocorr\u00eancia");
								sprDa02s.setValueAt(ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr()), i, "Motivo");
								sprDa02s.setValueAt(ab49 == null ? null : (ab49.getAb49codigo() + "-" + ab49.getAb49descr()), i, "C\u00f3digo de Lan\u00e7amento");
								// The payment date is optional. A blank field gives null instead
								// of a parse error. A non-blank value that is not ddMMyy throws
								// and ends the whole run.
								sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? simpleDateFormat.parse(txt.getSubString(110, 116)) : null, i, "Data Pgto");
								
								// Amount fields are 13 digits holding cents, divided by 100.
								decimal1 = new Decimal(txt.getSubString(253, 266)).divide(100.0); // recebido
								sprDa02s.setValueAt(decimal1, i, "Recebido");
								
								decimal2 = new Decimal(txt.getSubString(266, 279)).divide(100.0); // juros
								sprDa02s.setValueAt(decimal2, i, "Juros");
								
								// This layout has no fine field, so fine is always zero in both
								// the grid and the charges calculation.
								sprDa02s.setValueAt(new Decimal(0), i, "Multa"); // multa
								
								// The discount is the sum of two 13-digit cent fields (227-240 and
								// 240-253). It is shown negated, but the positive sum is what goes
								// into the charges calculation.
								decimal3 = (new Decimal(txt.getSubString(227, 240)).divide(100.0)).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0)); // desconto.
								sprDa02s.setValueAt(decimal3.negative(), i, "Desconto");
								
								decimal3 = calcularEncargos(decimal1, da02.getDa02valor(), decimal2, new Decimal(0), decimal3);
								sprDa02s.setValueAt(decimal3, i, "Encargos");
								
								// Nosso número and its check digit sit at 74-81 and 81-82 in this
								// layout. Layout 080 reads them at 62-69 and 69-70.
								sprDa02s.setValueAt(txt.getSubString(74, 81), i, "Nosso N\u00famero");
								sprDa02s.setValueAt(txt.getSubString(81, 82), i, "DV");
								// The Da02 and Ab49 objects are kept in hidden columns, so later
								// steps can work from the grid rows instead of the file.
								sprDa02s.setValueAt(da02, i, "Da02");
								sprDa02s.setValueAt(ab49, i, "Ab49");
								
								// Green marks rows whose launch code was resolved. Rows without
								// one keep the default color.
								if (ab49 != null)
								{
									sprDa02s.setRowColor(i, null, new Color(8, 163, 128));
								}
								// The counter advances only for rows added to the grid. It must
								// stay equal to the grid's last row index, because every
								// setValueAt above addresses row i.
								i++;
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		}
		catch (Exception ex)
		{
			// Any failure while starting the background run, including a parse error, is shown to
			// the user here instead of being thrown further.
			TelaErro.trataErro(ex, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * This is the same processing as layout070, with different positions for the document lookup,
	 * the reason code (333-335) and nosso número. Keep the two in step when changing the shared
	 * validation.
	 */
	private void layout080(final TextFile txt, final Ab45 ab45)
	{
		try
		{
			retornoLido = new MultitecSwingThread("Aguarde...", true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();
					
					int i = 0;
					Da022 da022;
					Da02 da02;
					Decimal decimal1;
					Decimal decimal2;
					Decimal decimal3;
					Ab453 ab453;
					Ab4531 ab4531;
					Ab49 ab49;
					Ab452 ab452;
					Integer movimento;
					String complemento;
					int posicaoPonto;
					
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMyy");
					
					// Descarta a primeira linha (cabe\u00e7alho).
					txt.nextLine();
					// Verifica se o arquivo possui linhas a serem processadas
					while (txt.nextLine())
					{
						if (this.isCancelado())
						{
							throw new ThreadCanceladaException();
						}
						
						// Verifica se o tipo do registro da linha \u00e9 1 (detalhe)
						if (txt.getSubString(0, 1).equals("1"))
						{
							complemento = txt.getSubString(37, 62).trim();
							posicaoPonto = complemento.indexOf(";", -1);
							
							ab453 = null;
							ab4531 = null;
							ab49 = null;
							da022 = null;
							
							// This layout ends the document lookup range at 131 instead of 126.
							da02 = selecionarDocumento(txt, complemento, posicaoPonto, 116, 122, 122, 131);
							movimento = posicaoPonto == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(complemento.substring(posicaoPonto + 1, complemento.length())));
							
							boolean valido = true;
							
							if (da02 == null)
							{
								valido = false;
							}
							else
							{
								setMensagem("Validando documento: " + da02.getDa02num());

								if (da02.getDa02quita().intValue() > 0)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " j\u00e1 foi recebido.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}

								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								
								if (da022 == null)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " n\u00e3o foi enviado ao banco, por\u00e9m consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}

								if (!(da02.getDa02valor().compareTo(new Decimal(0.01)) == 0) && da02.getDa02valor().compareTo((new Decimal(txt.getSubString(152, 165))).divide(100.0)) != 0)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("O valor do documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " \u00e9 diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}
								
								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
								
								if (ab453 == null)
								{
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorr\u00eancia " + txt.getSubString(108, 110) + " informada no retorno para o documento n\u00famero: " + da02.getDa02num() + ", s\u00e9rie: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " n\u00e3o foi encontrada nos par\u00e2metros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descri\u00e7\u00e3o");
									
									valido = false;
								}
								else
								{
									// In this layout the reason code is at 333-335. The same
									// positions are passed to the combination lookup below.
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(333, 335));
								}

								ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(333, 335), da02.getAb19().getAb19codigo());
								ab49 = (ab452 == null ? null : ab452.getAb49());
							}
							
							if (valido)
							{
								sprDa02s.addRow();
								sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), i, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), i, "N\u00famero");
								sprDa02s.setValueAt(da02.getDa02serie(), i, "S\u00e9rie");
								sprDa02s.setValueAt(da02.getDa02parcela(), i, "Parcela");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), i, "Entidade");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), i, "Vcto");
								sprDa02s.setValueAt(da02.getDa02valor(), i, "Valor");
								sprDa02s.setValueAt(movimento, i, "Movimento");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), i, "Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), i, "Data");
								sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), i, "Ocorr\u00eancia");
								sprDa02s.setValueAt(ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr()), i, "Motivo");
								sprDa02s.setValueAt(ab49 == null ? null : (ab49.getAb49codigo() + "-" + ab49.getAb49descr()), i, "C\u00f3digo de Lan\u00e7amento");
								sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? simpleDateFormat.parse(txt.getSubString(110, 116)) : null, i, "Data Pgto");
								
								decimal1 = new Decimal(txt.getSubString(253, 266)).divide(100.0); // recebido
								sprDa02s.setValueAt(decimal1, i, "Recebido");
								
								decimal2 = new Decimal(txt.getSubString(266, 279)).divide(100.0); // juros
								sprDa02s.setValueAt(decimal2, i, "Juros");
								
								sprDa02s.setValueAt(new Decimal(0), i, "Multa"); // multa
								
								decimal3 = (new Decimal(txt.getSubString(227, 240)).divide(100.0)).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0)); // desconto.
								sprDa02s.setValueAt(decimal3.negative(), i, "Desconto");
								
								decimal3 = calcularEncargos(decimal1, da02.getDa02valor(), decimal2, new Decimal(0), decimal3);
								sprDa02s.setValueAt(decimal3, i, "Encargos");
								
								// Nosso número is at 62-69 and its digit at 69-70 here. These
								// positions differ from layout070.
								sprDa02s.setValueAt(txt.getSubString(62, 69), i, "Nosso N\u00famero");
								sprDa02s.setValueAt(txt.getSubString(69, 70), i, "DV");
								sprDa02s.setValueAt(da02, i, "Da02");
								sprDa02s.setValueAt(ab49, i, "Ab49");
								
								if (ab49 != null)
								{
									sprDa02s.setRowColor(i, null, new Color(8, 163, 128));
								}
								i++;
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao exibir documentos do retorno.");
		}
	}

    
	/**
     * Exibe os documentos do layout 090.
     * 
     * @param txt arquivo retorno
     * @param ab45 banco
     */
    private void layout090(final TextFile txt, final Ab45 ab45) {
        try {
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Both maps are recreated on each run, so results from an earlier file never
                    // mix with this one.
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    Ab45 banco = (Ab45) controleAb45.getObjeto();
                    int linha = 0;
                    SimpleDateFormat df = new SimpleDateFormat("ddMMyy");
                    // The first line read is skipped, so the header record never reaches the
                    // detail checks; the loop then visits every following line.
                    txt.nextLine();
                    while (txt.nextLine()) {
                        // Cancellation is checked once per line, so a long file can be aborted
                        // between records.
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        // 1 - Dados do título
                        if (txt.getSubString(0, 1).equals("1")) {
                            // Documento do retorno
                            String documento = txt.getSubString(37, 62).trim();
                            int index = documento.indexOf(";", -1);
                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;
                            // Seleciona documento do retorno
                            Da02 documentoRetorno = selecionarDocumento(txt, documento, index, 116, 122, 122, 126);
                            // The movement number is whatever digits follow the first ";" in the
                            // document field, and 0 when there is no ";". A field like "1234;02"
                            // gives movement 2. The lookup of the shipment record below depends on
                            // this number.
                            Integer movimento = index == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(documento.substring(index + 1,
                                    documento.length())));
                            // Se à partir deste momento o registro for considerado válido
                            boolean regValido = true;
                            // An unmatched document is dropped without an inconsistency row,
                            // unlike the checks below.
                            if (documentoRetorno == null) {
                                regValido = false;
                            } else {
                                // Valida o documento
                                setMensagem("Validando documento: " + documentoRetorno.getDa02num());
                                // Verifica se o título já foi recebido
                                if (documentoRetorno.getDa02quita().intValue() > 0) {
                                    // Each failed check adds its own inconsistency row, so one
                                    // document can produce several rows. All checks still run so
                                    // every reason is listed.
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + documentoRetorno.getDa02num() + ", série: "
                                            + documentoRetorno.getDa02serie() + ", parcela: " + documentoRetorno.getDa02parcela()
                                            + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    regValido = false;
                                }
                                // Seleciona a remessa
                                da022 = da022Dao.findByDoctoAndMovimento(documentoRetorno.getDa02id(), movimento);
                                // Caso não exista a remessa
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + documentoRetorno.getDa02num() + ", série: "
                                            + documentoRetorno.getDa02serie() + ", parcela: " + documentoRetorno.getDa02parcela()
                                            + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1,
                                            "Descrição");
                                    regValido = false;
                                }
                                // Caso os valores não sejam iguais, não recebe o documento
                                if (documentoRetorno.getDa02valor().compareTo(new Decimal(0.01)) != 0
                                        && documentoRetorno.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + documentoRetorno.getDa02num()
                                            + ", série: " + documentoRetorno.getDa02serie() + ", parcela: "
                                            + documentoRetorno.getDa02parcela() + " é diferente do valor do documento do retorno.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    regValido = false;
                                }
                                // Seleciona a ocorrência do retorno a partir dos parâmetros do banco
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110)
                                            + " informada no retorno para o documento número: " + documentoRetorno.getDa02num()
                                            + ", série: " + documentoRetorno.getDa02serie() + ", parcela: "
                                            + documentoRetorno.getDa02parcela()
                                            + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1,
                                            "Descrição");
                                    regValido = false;
                                } else {
                                    // Seleciona o motivo da ocorrência
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(136, 139));
                                }
                                // Seleciona o lançamento através da combinação
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(banco, txt.getSubString(108, 110),
                                        txt.getSubString(107, 108), documentoRetorno.getAb15().getAb15codigo(), txt
                                                .getSubString(136, 139), documentoRetorno.getAb19().getAb19codigo());
                                // A missing combination leaves the entry undefined. The row is
                                // still shown when valid, just not colored.
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }
                            // Se o registro for considerado válido
                            if (regValido) {
                                // linha counts only valid rows, so it stays aligned with the grid
                                // row index even when records are skipped.
                                sprDa02s.addRow();
                                // Documento
                                sprDa02s.setValueAt(documentoRetorno.getAb15().getAb15codigo() + "-"
                                        + documentoRetorno.getAb15().getAb15nome(), linha, "Documento");
                                // Número do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02num(), linha, "Número");
                                // Série do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02serie(), linha, "Série");
                                // Parcela do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02parcela(), linha, "Parcela");
                                // Entidade
                                sprDa02s.setValueAt(documentoRetorno.getAb80ByDa02ent().getAb80codigo() + "-"
                                        + documentoRetorno.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
                                // Data de vencimento
                                sprDa02s.setValueAt(documentoRetorno.getDa02dtvcton(), linha, "Vcto");
                                // Valor do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02valor(), linha, "Valor");
                                // Movimento
                                sprDa02s.setValueAt(movimento, linha, "Movimento");
                                // Número de remessa
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
                                // Data da remessa
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
                                // Ocorrência selecionada
                                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453
                                        .getAb453codigo()
                                        + "-" + ab453.getAb453descr(), linha, "Ocorrência");
                                // Motivo da ocorrência
                                sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo()
                                        : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), linha, "Motivo");
                                // Lançamento selecionado
                                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha,
                                        "Código de Lançamento");
                                // Data do crédito
                                sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? df.parse(txt.getSubString(110, 116))
                                        : null, linha, "Data Pgto");
                                // Valor recebido
                                Decimal valorParcela = new Decimal(txt.getSubString(253, 266)).divide(100.0);
                                // Amounts in the file carry two implied decimals, so each field is
                                // divided by 100.
                                sprDa02s.setValueAt(valorParcela, linha, "Recebido");
                                // Juros
                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
                                sprDa02s.setValueAt(juros, linha, "Juros");
                                // Multa
                                Decimal multa = new Decimal(0);
                                sprDa02s.setValueAt(multa, linha, "Multa");
                                // Valor dos descontos
                                Decimal desconto = (new Decimal(txt.getSubString(227, 240)).divide(100.0)).sum(new Decimal(txt.getSubString(240,
                                        253)).divide(100.0));
                                sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");
                                // Cálculo dos encargos
                                Decimal encargos = calcularEncargos(valorParcela, documentoRetorno.getDa02valor(), juros, multa, desconto);
                                sprDa02s.setValueAt(encargos, linha, "Encargos");
                                // Nosso número
                                String nossoNumero = txt.getSubString(62, 70);
                                // The whole 8-character field is the number only when the bank
                                // keeps its own number and does not generate a check digit.
                                // Otherwise the last character is split off as the check digit.
                                if (banco.getAb45nossonum().intValue() > 0 && banco.getAb45gerardv().intValue() == 0) {
                                    sprDa02s.setValueAt(nossoNumero, linha, "Nosso Número");
                                } else {
                                    sprDa02s.setValueAt(nossoNumero.substring(0, nossoNumero.length() - 1), linha, "Nosso Número");
                                    // DV
                                    sprDa02s.setValueAt(nossoNumero.substring(nossoNumero.length() - 1, nossoNumero.length()), linha, "DV");
                                }
                                sprDa02s.setValueAt(documentoRetorno, linha, "Da02");
                                sprDa02s.setValueAt(ab49, linha, "Ab49");
                                // Colore o registro caso já possa ser recebido, ou seja, o lançamento foi definido
                                if (ab49 != null) {
                                    // Green marks rows whose entry code is resolved and can be
                                    // received directly.
                                    sprDa02s.setRowColor(linha, null, new Color(8, 163, 128));
                                }
                                linha++;
                            }
                        }
                    }
                    return true;
                }
            };
            // Processing runs in the worker thread. Exceptions inside it are not caught by this
            // block, which only covers starting it.
            retornoLido = thread.iniciaExecucao();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir documentos do retorno.");
        }
    }

    /**
     * Exibe os documentos do layout 091.
     * 
     * @param txt arquivo retorno
     * @param ab45 banco
     */
    private void layout091(final TextFile txt, final Ab45 ab45) {
        try {
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Maps are reset for each processed file.
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    int linha = 0;
                    SimpleDateFormat df = new SimpleDateFormat("ddMMyy");
                    // The first line read is skipped so the file header never reaches the segment
                    // checks below.
                    txt.nextLine();
                    while (txt.nextLine()) {
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        // Dados do título
                        if (txt.getSubString(13, 14).equals("T")) {
                            // Documento do retorno
                            String documento = txt.getSubString(100, 125).trim();
                            int index = documento.indexOf(";", -1);
                            Ab453 ab453 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;
                            // Seleciona documento do retorno
                            Da02 documentoRetorno = selecionarDocumento(txt, documento, index, 54, 60, 60, 69);
                            // Same rule as the 090 layout: digits after the first ";" give the
                            // movement, and no ";" gives 0.
                            Integer movimento = index == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(documento.substring(index + 1,
                                    documento.length())));
                            // Se à partir deste momento o registro for considerado válido
                            boolean regValido = true;
                            if (documentoRetorno == null) {
                                regValido = false;
                            } else {
                                // Valida o documento
                                setMensagem("Validando documento: " + documentoRetorno.getDa02num());
                                // Verifica se o título já foi recebido
                                if (documentoRetorno.getDa02quita().intValue() > 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + documentoRetorno.getDa02num() + ", série: "
                                            + documentoRetorno.getDa02serie() + ", parcela: " + documentoRetorno.getDa02parcela()
                                            + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    regValido = false;
                                }
                                // Seleciona a remessa
                                da022 = da022Dao.findByDoctoAndMovimento(documentoRetorno.getDa02id(), movimento);
                                // Caso não exista a remessa
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + documentoRetorno.getDa02num() + ", série: "
                                            + documentoRetorno.getDa02serie() + ", parcela: " + documentoRetorno.getDa02parcela()
                                            + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1,
                                            "Descrição");
                                    regValido = false;
                                }
                                // Caso os valores não sejam iguais, não recebe o documento
                                if (documentoRetorno.getDa02valor().compareTo(new Decimal(0.01)) != 0
                                        && documentoRetorno.getDa02valor().compareTo(new Decimal(txt.getSubString(77, 92)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + documentoRetorno.getDa02num()
                                            + ", série: " + documentoRetorno.getDa02serie() + ", parcela: "
                                            + documentoRetorno.getDa02parcela() + " é diferente do valor do documento do retorno.",
                                            sprInconsistencias.getRowCount() - 1, "Descrição");
                                    regValido = false;
                                }
                                // Seleciona a ocorrência do retorno a partir dos parâmetros do banco
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(15, 17));
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(15, 17)
                                            + " informada no retorno para o documento número: " + documentoRetorno.getDa02num()
                                            + ", série: " + documentoRetorno.getDa02serie() + ", parcela: "
                                            + documentoRetorno.getDa02parcela()
                                            + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1,
                                            "Descrição");
                                    regValido = false;
                                }
                                // Seleciona o lançamento através da combinação
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(15, 17), txt.getSubString(53, 54),
                                        documentoRetorno.getAb15().getAb15codigo(), null, documentoRetorno.getAb19().getAb19codigo());
                                ab49 = ab452 == null ? null : ab452.getAb49();
                            }
                            // Se o registro for considerado válido
                            if (regValido) {
                                // linha counts only valid rows, keeping it equal to the grid index
                                // of the row just added.
                                sprDa02s.addRow();
                                // Documento
                                sprDa02s.setValueAt(documentoRetorno.getAb15().getAb15codigo() + "-"
                                        + documentoRetorno.getAb15().getAb15nome(), linha, "Documento");
                                // Número do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02num(), linha, "Número");
                                // Série do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02serie(), linha, "Série");
                                // Parcela do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02parcela(), linha, "Parcela");
                                // Entidade
                                sprDa02s.setValueAt(documentoRetorno.getAb80ByDa02ent().getAb80codigo() + "-"
                                        + documentoRetorno.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
                                // Data de vencimento
                                sprDa02s.setValueAt(documentoRetorno.getDa02dtvcton(), linha, "Vcto");
                                // Valor do documento
                                sprDa02s.setValueAt(documentoRetorno.getDa02valor(), linha, "Valor");
                                // Movimento
                                sprDa02s.setValueAt(movimento, linha, "Movimento");
                                // Número de remessa
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
                                // Data da remessa
                                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");
                                // Ocorrência selecionada
                                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453
                                        .getAb453codigo()
                                        + "-" + ab453.getAb453descr(), linha, "Ocorrência");
                                // Lançamento selecionado
                                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), linha,
                                        "Código de Lançamento");
                                // Nosso número
                                String nossoNumero = txt.getSubString(40, 53);
                                // In this layout the last character of the 13-character field is
                                // always treated as the check digit.
                                sprDa02s.setValueAt(nossoNumero.substring(0, nossoNumero.length() - 1), linha, "Nosso Número");
                                // DV
                                sprDa02s.setValueAt(nossoNumero.substring(nossoNumero.length() - 1), linha, "DV");
                                sprDa02s.setValueAt(documentoRetorno, linha, "Da02");
                                sprDa02s.setValueAt(ab49, linha, "Ab49");
                                // Colore o registro caso já possa ser recebido, ou seja, o lançamento foi definido
                                if (ab49 != null) {
                                    sprDa02s.setRowColor(linha, null, new Color(8, 163, 128));
                                }
                                // Próxima linha
                                txt.nextLine();
                                // Dados do título: continuação
                                if (txt.getSubString(13, 14).equals("U")) {
                                    // Data do crédito
                                    sprDa02s.setValueAt(txt.getSubString(137, 145).trim().length() > 0 ? df
                                            .parse(txt.getSubString(137, 145)) : null, linha, "Data Pgto");
                                    // Valor recebido
                                    Decimal valorParcela = new Decimal(txt.getSubString(92, 107)).divide(100.0);
                                    sprDa02s.setValueAt(valorParcela, linha, "Recebido");
                                    // Juros
                                    Decimal juros = new Decimal(txt.getSubString(17, 32)).divide(100.0);
                                    sprDa02s.setValueAt(juros, linha, "Juros");
                                    // Multa
                                    Decimal multa = new Decimal(0);
                                    sprDa02s.setValueAt(multa, linha, "Multa");
                                    // Valor dos descontos
                                    Decimal desconto = (new Decimal(txt.getSubString(47, 62)).divide(100.0)).sum(new Decimal(txt
                                            .getSubString(32, 47)).divide(100.0));
                                    sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");
                                    // Cálculo dos encargos
                                    Decimal encargos = calcularEncargos(valorParcela, documentoRetorno.getDa02valor(), juros, multa,
                                            desconto);
                                    sprDa02s.setValueAt(encargos, linha, "Encargos");
                                }
                                linha++;
                            }
                        }
                    }
                    return true;
                }
            };
            // This only catches failures while starting the thread. Errors during reading are left
            // to the thread itself.
            retornoLido = thread.iniciaExecucao();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir documentos do retorno.");
        }
    }

    /**
     * Reads a return file in layout 100 on a cancellable worker thread. Each detail line is
     * validated against its document, and the line goes either to sprDa02s or, with a reason, to
     * sprInconsistencias. Any exception, including cancellation, is passed to TelaErro.
     */
    private void layout100(final TextFile txt, final Ab45 ab45) {
        try {
            retornoLido = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Both maps are rebuilt on every run, so results from an earlier return file
                    // don't carry over. Neither is filled anywhere in this method.
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    int i = 0;
                    SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
                    txt.nextLine();
                    while (txt.nextLine()) {
                        // Cancellation is checked once per line, so a cancel request takes effect
                        // before the next line is processed.
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        if (txt.getSubString(0, 1).equals("1")) {
                            String seu_numero = txt.getSubString(37, 62).trim();
                            // indexOf with a negative start index searches from the beginning, so
                            // this finds the first ';' anywhere in the trimmed key. A result of -1
                            // means there is no movement suffix.
                            int idx = seu_numero.indexOf(";", -1);
                            Da02 da02 = null;
                            Ab453 ab453 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;
                            // host starts true and every failed check sets it to false without
                            // stopping early. A single line can therefore add several
                            // inconsistency rows, and it is shown in sprDa02s only if all checks
                            // pass.
                            boolean host = true;
                            da02 = selecionarDocumento(txt, seu_numero, idx, 116, 122, 122, 126);
                            // When a ';' is present, filtrarNumeros strips everything but digits
                            // from the suffix before parsing. For example "1234;05" gives movement
                            // 5. If the suffix has no digits, the empty string makes
                            // Integer.parseInt throw, which aborts the whole run into the error
                            // dialog.
                            Integer movimento = idx == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(seu_numero.substring(idx + 1, seu_numero.length())));
                            if (da02 == null) {
                                host = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());
                                if (da02.getDa02quita().intValue() > 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                }
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                }
                                // A document whose value is exactly 0.01 skips the amount check.
                                // Otherwise the amount in field 152–165 is in cents, so
                                // "0000000012345" is read as 123.45 and must equal da02's value
                                // exactly.
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                }
                                // The occurrence code is the two characters 108–110. It is looked
                                // up under the id currently selected in controleAb45, not under
                                // the ab45 passed in, so the two can differ if the selection
                                // changed.
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                }
                                // The combination lookup runs even when earlier checks failed. In
                                // this layout the fifth argument is null because no reason code is
                                // read; layout110 passes field 368–371 there.
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());
                                ab49 = (ab452 == null) ? null : ab452.getAb49();
                            }
                            if (host) {
                                setMensagem("Exibindo documento: " + da02.getDa02num());
                                // i counts only the rows added to sprDa02s, not the file lines. It
                                // must advance in step with addRow so that setValueAt hits the row
                                // just added.
                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), i, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), i, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), i, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), i, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), i, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), i, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), i, "Valor");
                                sprDa02s.setValueAt(movimento, i, "Movimento");
                                sprDa02s.setValueAt((da022 == null) ? null : da022.getDa022rem(), i, "Remessa");
                                sprDa02s.setValueAt((da022 == null) ? null : da022.getDa022dtrem(), i, "Data");
                                sprDa02s.setValueAt((ab453 == null) ? null : (ab453.getAb453descr() == null) ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), i, "Ocorrência");
                                sprDa02s.setValueAt((ab49 == null) ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), i, "Código de Lançamento");
                                // A blank payment-date field leaves the cell null. Otherwise it is
                                // parsed as ddMMyy, and an invalid date throws and ends the run.
                                sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0) ? sdf.parse(txt.getSubString(110, 116)) : null, i, "Data Pgto");
                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
                                sprDa02s.setValueAt(juros, i, "Juros");
                                Decimal multa = new Decimal(0);
                                sprDa02s.setValueAt(multa, i, "Multa");
                                Decimal encargos = new Decimal(txt.getSubString(214, 227)).divide(100.0);
                                sprDa02s.setValueAt(encargos, i, "Encargos");
                                // The two discount fields (227–240 and 240–253) are summed and
                                // stored negated. This way every adjustment column can simply be
                                // added to the document value.
                                Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0)).negative();
                                sprDa02s.setValueAt(desconto, i, "Desconto");
                                // Field 253–266 is only tested here for zero, and its amount is
                                // not used. If it is nonzero, "Recebido" is computed as value +
                                // interest + fine + charges + (negative) discount. If it is zero,
                                // "Recebido" is 0.
                                if (new Decimal(txt.getSubString(253, 266)).compareTo(0.0) != 0) {
                                    sprDa02s.setValueAt(da02.getDa02valor().sum(juros).sum(multa).sum(encargos).sum(desconto), i, "Recebido");
                                } else {
                                    sprDa02s.setValueAt(new Decimal(0), i, "Recebido");
                                }
                                // In this layout "Nosso Número" comes from field 85–94 and no
                                // check digit column is filled. layout110 reads 62–71 instead and
                                // splits off the DV.
                                sprDa02s.setValueAt(txt.getSubString(85, 94), i, "Nosso Número");
                                sprDa02s.setValueAt(da02, i, "Da02");
                                sprDa02s.setValueAt(ab49, i, "Ab49");
                                if (ab49 != null) {
                                    // A row is coloured only when a posting code (Ab49) was
                                    // resolved. A row without the colour was accepted but has no
                                    // matching return combination.
                                    sprDa02s.setRowColor(i, null, new Color(8, 163, 128));
                                }
                                i++;
                            }
                        }
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }

    /**
     * Same flow as layout100, with three differences. The bank reason code (field 368–371) is
     * resolved and shown as "Motivo". The received amount is read directly. Charges are derived
     * from the other amounts instead of being read.
     */
    private void layout110(final TextFile txt, final Ab45 ab45) {
        try {
            retornoLido = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<Da02, Integer>();
                    int i = 0;
                    SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
                    txt.nextLine();
                    while (txt.nextLine()) {
                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        if (txt.getSubString(0, 1).equals("1")) {
                            String seu_numero = txt.getSubString(37, 62).trim();
                            int idx = seu_numero.indexOf(";", -1);
                            Da02 da02 = null;
                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;
                            boolean host = true;
                            da02 = selecionarDocumento(txt, seu_numero, idx, 116, 122, 122, 126);
                            Integer movimento = (idx == -1) ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(seu_numero.substring(idx + 1, seu_numero.length())));
                            if (da02 == null) {
                                host = false;
                            } else {
                                setMensagem("Validando documento: " + da02.getDa02num());
                                if (da02.getDa02quita().intValue() > 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                }
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                }
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                }
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    host = false;
                                } else {
                                    // The reason is looked up only when the occurrence was found,
                                    // because its key is the occurrence id. A missing reason
                                    // leaves "Motivo" empty but does not reject the line.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(368, 371));
                                }
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(368, 371), da02.getAb19().getAb19codigo());
                                ab49 = (ab452 == null) ? null : ab452.getAb49();
                            }
                            if (host) {
                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), i, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), i, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), i, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), i, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), i, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), i, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), i, "Valor");
                                sprDa02s.setValueAt(movimento, i, "Movimento");
                                sprDa02s.setValueAt((da022 == null) ? null : da022.getDa022rem(), i, "Remessa");
                                sprDa02s.setValueAt((da022 == null) ? null : da022.getDa022dtrem(), i, "Data");
                                sprDa02s.setValueAt((ab453 == null) ? null : (ab453.getAb453descr() == null) ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr(), i, "Ocorrência");
                                sprDa02s.setValueAt((ab4531 == null) ? null : (ab4531.getAb4531descr() == null) ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr(), i, "Motivo");
                                sprDa02s.setValueAt((ab49 == null) ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), i, "Código de Lançamento");
                                sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0) ? sdf.parse(txt.getSubString(110, 116)) : null, i, "Data Pgto");
                                // Here field 253–266 is the received amount in cents, for example
                                // "0000000010050" gives 100.50. It is shown as is, not recomputed.
                                Decimal valorRecebido = new Decimal(txt.getSubString(253, 266)).divide(100.0);
                                sprDa02s.setValueAt(valorRecebido, i, "Recebido");
                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
                                sprDa02s.setValueAt(juros, i, "Juros");
                                sprDa02s.setValueAt(new Decimal(0), i, "Multa");
                                // Only the first discount field is used in this layout. It is kept
                                // positive for calcularEncargos and negated just for display.
                                Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0);
                                sprDa02s.setValueAt(desconto.negative(), i, "Desconto");
                                // Charges are not read from the file. They are derived from the
                                // received amount, the document value, the interest, a zero fine
                                // and the discount, so "Encargos" absorbs whatever difference
                                // remains.
                                Decimal encargos = calcularEncargos(valorRecebido, da02.getDa02valor(), juros, new Decimal(0), desconto);
                                sprDa02s.setValueAt(encargos, i, "Encargos");
                                // Last character of the field is the check digit
                                String value = txt.getSubString(62, 71);
                                sprDa02s.setValueAt(value.substring(0, value.length() - 1), i, "Nosso Número");
                                sprDa02s.setValueAt(value.substring(value.length() - 1), i, "DV");
                                sprDa02s.setValueAt(da02, i, "Da02");
                                // Both row types are parsed the same way apart from their fields:
                                // a line whose first character is "1" is a detail row, and the
                                // header line is skipped before the loop. The key is field 37–62
                                // ("seu_numero"). If it contains ';', the digits after the
                                // semicolon are the movement number; otherwise the movement is 0.
                                sprDa02s.setValueAt(ab49, i, "Ab49");
                                if (ab49 != null) {
                                    sprDa02s.setRowColor(i, null, new Color(8, 163, 128));
                                }
                                i++;
                            }
                        }
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }

    /**
     * Reads a return file in the layout handled by this method. The work runs in a
     * MultitecSwingThread that can be cancelled, and any exception, including a parse failure,
     * ends the whole read and is shown through TelaErro.
     */
    private void layout120(final TextFile txt, final Ab45 ab45) {
        try {
            retornoLido = new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Both maps are rebuilt on every read, so a second read never keeps data from
                    // the first one.
                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<>();

                    int linha = 0;
                    boolean ok;

                    // The payment date field is six digits in day-month-two-digit-year order, e.g.
                    // "050324".
                    SimpleDateFormat format = new SimpleDateFormat("ddMMyy");

                    // The first line is skipped without checking its type, so a file with no
                    // header would lose its first detail record.
                    txt.nextLine(); // Ignora o header do arquivo.

                    // Cancellation is checked once per line, so a cancel request takes effect only
                    // at the start of the next line.
                    while (txt.nextLine()) {
                        ok = true;

                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }

                        // Only lines whose first character is "1" are detail records. Any other
                        // line, including the trailer, is ignored without a message.
                        if (txt.getSubString(0, 1).equals("1")) {
                            // Columns 37 to 62 carry the document key and, after an optional ";",
                            // the movement number. For example, with "...;3" the movement is 3.
                            String outrosDados = txt.getSubString(37, 62).trim();
                            // The -1 start index behaves like 0 here. When there is no ";" the
                            // movement is taken as 0.
                            int posicaoSeparador = outrosDados.indexOf(";", -1);

                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;

                            // The document key is resolved from outrosDados. The column pairs
                            // 116-122 and 122-126 are passed as they stand for this layout.
                            Da02 da02 = selecionarDocumento(txt, outrosDados, posicaoSeparador, 116, 122, 122, 126);
                            // Only the digits after ";" are parsed. A ";" followed by no digits
                            // makes parseInt fail and aborts the read.
                            Integer movimento = (posicaoSeparador == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(outrosDados.substring(posicaoSeparador + 1, outrosDados.length()))));

                            // A line whose document cannot be found is dropped without an
                            // inconsistency row.
                            if (da02 == null) {
                                ok = false;
                            } else {

                                setMensagem("Validando documento: " + da02.getDa02num());
                                // Verificando se o docuemnto já foi recebido                        
                                if (da02.getDa02quita().intValue() > 0) {

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                }

                                // Verificando se existe um registro referente ao Destalhe.
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);

                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                }

                                // Verificando se o valor é o mesmo
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100D)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                }

                                // Verificando se o código de ocorrência informado está 
                                // cadastrado.
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));

                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                } else {
                                    // The reason code (columns 301-303 in this layout) is looked
                                    // up only when the occurrence exists. A missing reason does
                                    // not reject the record.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(301, 303));
                                }

                                // No matching combination leaves ab49 null. The row is still
                                // accepted but shown without a posting code and without the
                                // highlight colour.
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(301, 303), da02.getAb19().getAb19codigo());

                                ab49 = (ab452 == null ? null : ab452.getAb49());
                            }

                            // sprDa02s rows are addressed by linha, which counts only accepted
                            // rows. This assumes the grid was empty when the read started.
                            if (ok) {

                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
                                sprDa02s.setValueAt(movimento, linha, "Movimento");
                                sprDa02s.setValueAt((da022 == null ? null : da022.getDa022rem()), linha, "Remessa");
                                sprDa02s.setValueAt((da022 == null ? null : da022.getDa022dtrem()), linha, "Data");
                                // When the description is null, only the code is shown. Otherwise
                                // the display is "code-description".
                                sprDa02s.setValueAt((ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr())), linha, "Ocorrência");
                                sprDa02s.setValueAt((ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr())), linha, "Motivo");
                                sprDa02s.setValueAt((ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr()), linha, "Código de Lançamento");
                                // A blank date gives a null cell. A non-blank value that is not a
                                // valid date throws and aborts the read.
                                sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0 ? format.parse(txt.getSubString(110, 116)) : null), linha, "Data Pgto");

                                // All money fields are 13-digit integers in cents, divided by 100.
                                Decimal vlrRecebido = new Decimal(txt.getSubString(253, 266)).divide(100D);
                                sprDa02s.setValueAt(vlrRecebido, linha, "Recebido");

                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100D);
                                sprDa02s.setValueAt(juros, linha, "Juros");

                                // This layout reads no fine, so fine is always zero here and is
                                // passed as zero to calcularEncargos.
                                sprDa02s.setValueAt(new Decimal(0), linha, "Multa");

                                // The discount is the sum of the two adjacent fields 227-240 and
                                // 240-253. For example, 1.00 plus 0.50 gives 1.50, which is shown
                                // negated as -1.50.
                                Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100D).sum(new Decimal(txt.getSubString(240, 253)).divide(100D));
                                sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");

                                Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, new Decimal(0), desconto);

                                sprDa02s.setValueAt(encargos, linha, "Encargos");

                                // The last character of the eleven-character field is the check
                                // digit. The rest is the "nosso número".
                                String nossoNumero = txt.getSubString(126, 137);
                                sprDa02s.setValueAt(nossoNumero.substring(0, nossoNumero.length() - 1), linha, "Nosso Número");
                                sprDa02s.setValueAt(nossoNumero.substring(nossoNumero.length() - 1), linha, "DV");

                                // The Da02 and Ab49 objects are kept in hidden cells so later
                                // steps can use the objects themselves rather than the displayed
                                // text.
                                sprDa02s.setValueAt(da02, linha, "Da02");

                                sprDa02s.setValueAt(ab49, linha, "Ab49");

                                // The green row marks records that found a posting code.
                                if (ab49 != null) {
                                    sprDa02s.setRowColor(linha, null, new Color(8, 163, 128));
                                }

                                linha++;
                            }
                        }
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }

    /**
     * Same flow as layout120, but this layout takes the reason from columns 79-82, the second
     * occurrence code from columns 106-108, the nosso número from columns 62-73, and reads the
     * fine from columns 279-292.
     */
    private void layout130(final TextFile txt, final Ab45 ab45) {
        try {
            retornoLido = new MultitecSwingThread("Aguarde...", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
                    mapMovimento = new HashMap<>();

                    int linha = 0;
                    boolean ok;

                    SimpleDateFormat format = new SimpleDateFormat("ddMMyy");

                    txt.nextLine(); // Ignora o header do arquivo.

                    while (txt.nextLine()) {
                        ok = true;

                        if (isCancelado()) {
                            throw new ThreadCanceladaException();
                        }

                        if (txt.getSubString(0, 1).equals("1")) {
                            String outrosDados = txt.getSubString(37, 62).trim();
                            int posicaoSeparador = outrosDados.indexOf(";", -1);

                            Ab453 ab453 = null;
                            Ab4531 ab4531 = null;
                            Ab49 ab49 = null;
                            Da022 da022 = null;

                            Da02 da02 = selecionarDocumento(txt, outrosDados, posicaoSeparador, 116, 122, 122, 126);
                            Integer movimento = (posicaoSeparador == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(outrosDados.substring(posicaoSeparador + 1, outrosDados.length()))));

                            if (da02 == null) {
                                ok = false;
                            } else {

                                setMensagem("Validando documento: " + da02.getDa02num());
                                // Verificando se o docuemnto já foi recebido                        
                                if (da02.getDa02quita().intValue() > 0) {

                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                }

                                // Verificando se existe um registro referente ao Destalhe.
                                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);

                                if (da022 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                }

                                // Verificando se o valor é o mesmo
                                if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100D)) != 0) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                }

                                // Verificando se o código de ocorrência informado está 
                                // cadastrado.
                                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));

                                if (ab453 == null) {
                                    sprInconsistencias.addRow();
                                    sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
                                    ok = false;
                                } else {
                                    // The reason field here is three characters wide (79-82),
                                    // unlike the two-character field in layout120.
                                    ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(79, 82));
                                }

                                // The second code passed here is two characters long (106-108),
                                // where layout120 passes one (107-108).
                                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(106, 108), da02.getAb15().getAb15codigo(), txt.getSubString(79, 82), da02.getAb19().getAb19codigo());

                                ab49 = (ab452 == null ? null : ab452.getAb49());
                            }

                            if (ok) {

                                sprDa02s.addRow();
                                sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
                                sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
                                sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
                                sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
                                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), linha, "Entidade");
                                sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
                                sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
                                sprDa02s.setValueAt(movimento, linha, "Movimento");
                                sprDa02s.setValueAt((da022 == null ? null : da022.getDa022rem()), linha, "Remessa");
                                sprDa02s.setValueAt((da022 == null ? null : da022.getDa022dtrem()), linha, "Data");
                                sprDa02s.setValueAt((ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr())), linha, "Ocorrência");
                                sprDa02s.setValueAt((ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr())), linha, "Motivo");
                                sprDa02s.setValueAt((ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr()), linha, "Código de Lançamento");
                                sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0 ? format.parse(txt.getSubString(110, 116)) : null), linha, "Data Pgto");

                                Decimal vlrRecebido = new Decimal(txt.getSubString(253, 266)).divide(100D);
                                sprDa02s.setValueAt(vlrRecebido, linha, "Recebido");

                                Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100D);
                                sprDa02s.setValueAt(juros, linha, "Juros");

                                // Unlike layout120, the fine is read from the file and is included
                                // in the charge calculation.
                                Decimal multa = new Decimal(txt.getSubString(279, 292)).divide(100D);
                                sprDa02s.setValueAt(multa, linha, "Multa");

                                Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100D).sum(new Decimal(txt.getSubString(240, 253)).divide(100D));
                                sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");

                                Decimal encargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), juros, multa, desconto);

                                sprDa02s.setValueAt(encargos, linha, "Encargos");

                                // In this layout the nosso número sits before the occurrence
                                // fields, at columns 62-73.
                                String nossoNumero = txt.getSubString(62, 73);
                                sprDa02s.setValueAt(nossoNumero.substring(0, nossoNumero.length() - 1), linha, "Nosso Número");
                                sprDa02s.setValueAt(nossoNumero.substring(nossoNumero.length() - 1), linha, "DV");

                                sprDa02s.setValueAt(da02, linha, "Da02");

                                sprDa02s.setValueAt(ab49, linha, "Ab49");

                                if (ab49 != null) {
                                    sprDa02s.setRowColor(linha, null, new Color(8, 163, 128));
                                }

                                linha++;
                            }
                        }
                    }
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
        }
    }
		
	/**
	 * Reads a bank return file in layout 131. Valid T/U pairs fill sprDa02s, and rejections are
	 * listed in sprInconsistencias.
	 */
	private void layout131(final TextFile txt, final Ab45 ab) {
		try {
			// The file is read on a cancellable worker thread. Failures during setup come back to
			// the catch below.
			retornoLido = new MultitecSwingThread("Aguarde...", true) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					Da02 da;
					Da022 da022;
					Ab453 ab453;
					Ab4531 ab4531;
					Ab49 ab49;
					boolean docOK;
					Decimal valorDocto;
					
					// Both maps are rebuilt on each run, so a second file discards whatever the
					// previous read stored.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();
					
					Ab45 objeto = (Ab45)controleAb45.getObjeto();
					
					// Marca do documento, movimento
					String docto;
					int ini;
					Integer movimento;
					
					// Indice para a linha do spread;
					int lin = 0;
					
					// Formatador para data
					SimpleDateFormat formDt = new SimpleDateFormat("ddMMyy");
					
					// Colocando o ponteiro no primeiro registro
					txt.nextLine();
					
					// Percorrendo todas as linhas
					while(txt.nextLine()) {
						// Cancellation is checked once per line, so a long file can be stopped
						// between records.
						if (isCancelado()) 
							throw new ThreadCanceladaException();
						// Only segment T lines start a document; the U line that follows is read
						// inside this block, so the loop never reaches it as a line of its own.
						if (txt.getSubString(13, 14).equals("T")) {
							docto = txt.getSubString(105, 130).trim();
							// A negative start index is treated as 0, so this finds the first ';'
							// in the document mark. -1 means the mark carries no movement suffix.
							ini = docto.indexOf(";", -1);
							ab453 = null;
							ab4531 = null;
							da = null;
							ab49 = null;
							da022 = null;

							docOK = true;

							da = selecionarDocumento(txt, docto, ini, 58, 63, 63, 69);

							// The movement is the digits after the ';'. For "4471;02" it is 2, and
							// with no ';' it is 0. It must match the movement saved for the
							// remittance, or the lookup below returns null.
							movimento = ini == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(docto.substring(ini + 1, docto.length())));
							
							if (da == null) {
								docOK = false;
							} else {
								setMensagem("Validando documento: " + da.getDa02num());
								// A document already settled is rejected but still goes through
								// the remaining checks, so one document can add several
								// inconsistency rows.
								if (da.getDa02quita().intValue() > 0) {
									docOK = false;
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
								}
								
								da022 = da022Dao.findByDoctoAndMovimento(da.getDa02id(), movimento);
								
								// A document found in the return with no remittance record for
								// this movement is rejected.
								if (da022 == null) {
									docOK = false;
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
								}
								
								valorDocto = da.getDa02valor(); 
								// A document valued exactly 0.01 skips the value check, so any
								// returned amount is accepted for it.
								if (valorDocto.compareTo(new Decimal(0.01)) != 0) {
									// The returned value holds cents with no separator.
									// "000000000012345" becomes 123.45.
									if (valorDocto.compareTo(new Decimal(txt.getSubString(81, 96)).divide(100.0)) != 0) {
										docOK = false;
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt("O valor do documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
									}
								}
							
								ab453 = ab453Dao.findByUniqueKey(objeto.getAb45id(), txt.getSubString(15,17));
								if (ab453 == null) {
									docOK = false;
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(15,17) + " informada no retorno para o documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");							
								} else {
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(213, 215));
								}
																	
								// The posting code comes from the return occurrence, column 57,
								// the document type, the return motive and the ab19 code. A null
								// combination leaves the row uncoloured with no posting code.
								Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(objeto, txt.getSubString(15,17), txt.getSubString(57, 58), da.getAb15().getAb15codigo(), txt.getSubString(213, 215), da.getAb19().getAb19codigo());
								ab49 = ab452 == null ? null : ab452.getAb49();								
							}
							
							// Rejected documents only add rows to the inconsistency spread. lin
							// counts just the rows added here, so it stays in step with sprDa02s.
							if (docOK) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(da.getAb15().getAb15codigo() + "-" + da.getAb15().getAb15nome(), lin, "Documento");
								sprDa02s.setValueAt(da.getDa02num(), lin, "Número");
								sprDa02s.setValueAt(da.getDa02serie(), lin, "Série");
								sprDa02s.setValueAt(da.getDa02parcela(), lin, "Parcela");
								sprDa02s.setValueAt(da.getAb80ByDa02ent().getAb80codigo() + "-" + da.getAb80ByDa02ent().getAa80().getAa80na(), lin, "Entidade");
								sprDa02s.setValueAt(da.getDa02dtvcton(), lin, "Vcto");
								sprDa02s.setValueAt(da.getDa02valor(), lin, "Valor");
								sprDa02s.setValueAt(movimento, lin, "Movimento");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), lin, "Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), lin, "Data");
								sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), lin, "Ocorrência");
								sprDa02s.setValueAt(ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr()), lin, "Motivo");
								sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), lin, "Código de Lançamento");
								sprDa02s.setValueAt(da, lin, "Da02");
								sprDa02s.setValueAt(ab49, lin, "Ab49");
								
								// The row is coloured only when a posting code was resolved.
								if (ab49 != null)
									sprDa02s.setRowColor(lin, null, new Color(8,163,128));																								

								// The last character of the trimmed value is the check digit.
								// "12345678" gives "1234567" and DV "8". An all-blank field makes
								// substring throw.
								String nossoNum = txt.getSubString(46, 57).trim();
								sprDa02s.setValueAt(nossoNum.substring(0, nossoNum.length() - 1), lin, "Nosso Número");
								sprDa02s.setValueAt(nossoNum.substring(nossoNum.length() - 1, nossoNum.length()), lin, "DV");
								
								// Gravando datas, vlr pago e taxa
								txt.nextLine();
								if (txt.getSubString(13, 14).equals("U")) {
									sprDa02s.setValueAt(
										txt.getSubString(137, 145).trim().length() > 0 ? 
												formDt.parse(txt.getSubString(137, 145)) :
												null, lin, "Data Pgto");
									// Valor recebido
									Decimal valor = new Decimal(txt.getSubString(92, 107)).divide(100.0);
									sprDa02s.setValueAt(valor, lin, "Recebido");
									
									// Juros e Multa
									Decimal juros = new Decimal(txt.getSubString(17, 32)).divide(100.0);
									sprDa02s.setValueAt(juros, lin, "Juros");
									// This layout has no separate fine field, so the fine is
									// always zero here and in the charges calculation.
									sprDa02s.setValueAt(new Decimal(0), lin, "Multa");
									
									// The discount is the sum of the two adjacent 15-digit cent
									// fields. It is shown negated, so the row reads as a
									// deduction.
									Decimal desconto = new Decimal(txt.getSubString(47, 62)).divide(100.0).sum(new Decimal(txt.getSubString(32, 47)).divide(100.0));
									sprDa02s.setValueAt(desconto.negative() , lin, "Desconto");
									
									// The charges are derived from the amount received against the
									// document value, using interest, zero fine and the positive
									// discount.
									Decimal encargos = calcularEncargos(valor, da.getDa02valor(), juros, new Decimal(0), desconto);
									sprDa02s.setValueAt(encargos, lin, "Encargos");

								}
									
								lin++;
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}		
	}

	/**
	 * Reads a bank return file in layout 132. This differs from layout131 in the columns used to
	 * locate the document, the columns for the occurrence, the missing motive lookup and the
	 * missing DV column.
	 */
	private void layout132(final TextFile txt, final Ab45 ab) {
		try {
			retornoLido = new MultitecSwingThread("Aguarde...", true) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					Da02 da;
					Da022 da022;
					Ab453 ab453;
					Ab4531 ab4531;
					Ab49 ab49;
					boolean docOK;
					Decimal valorDocto;
					
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();
					
					Ab45 objeto = (Ab45)controleAb45.getObjeto();
					
					// Marca do documento, movimento
					String docto;
					int ini;
					Integer movimento;
					
					// Indice para a linha do spread;
					int lin = 0;
					
					// Formatador para data
					SimpleDateFormat formDt = new SimpleDateFormat("ddMMyy");
					
					// Colocando o ponteiro no primeiro registro
					txt.nextLine();
					
					// Percorrendo todas as linhas
					while(txt.nextLine()) {
						if (isCancelado()) 
							throw new ThreadCanceladaException();
						if (txt.getSubString(13, 14).equals("T")) {
							docto = txt.getSubString(105, 130).trim();
							ini = docto.indexOf(";", -1);
							ab453 = null;
							ab4531 = null;
							da = null;
							ab49 = null;
							da022 = null;

							docOK = true;

							// The document columns here are 58-67 and 67-69, unlike 58-63 and
							// 63-69 in layout131.
							da = selecionarDocumento(txt, docto, ini, 58, 67, 67, 69);

							movimento = ini == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(docto.substring(ini + 1, docto.length())));
							
							if (da == null) {
								docOK = false;
							} else {
								setMensagem("Validando documento: " + da.getDa02num());
								if (da.getDa02quita().intValue() > 0) {
									docOK = false;
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
								}
								
								da022 = da022Dao.findByDoctoAndMovimento(da.getDa02id(), movimento);
								
								if (da022 == null) {
									docOK = false;
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
								}
								
								valorDocto = da.getDa02valor(); 
								if (valorDocto.compareTo(new Decimal(0.01)) != 0) {
									if (valorDocto.compareTo(new Decimal(txt.getSubString(81, 96)).divide(100.0)) != 0) {
										docOK = false;
										sprInconsistencias.addRow();
										sprInconsistencias.setValueAt("O valor do documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
									}
								}
							
								// In this layout the occurrence is read from columns 213-215. No
								// motive is looked up, so the Motivo column stays empty.
								ab453 = ab453Dao.findByUniqueKey(objeto.getAb45id(), txt.getSubString(213,215));
								if (ab453 == null) {
									docOK = false;
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(213,215) + " informada no retorno para o documento número: " + da.getDa02num() + ", série: " + da.getDa02serie() + ", parcela: " + da.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");							
								}
								
								// The occurrence is passed from the same columns as above, and
								// null stands in for the motive.
								Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(objeto, txt.getSubString(213, 215), txt.getSubString(57, 58), da.getAb15().getAb15codigo(), null, da.getAb19().getAb19codigo());
								ab49 = ab452 == null ? null : ab452.getAb49();								
							}
							
							if (docOK) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(da.getAb15().getAb15codigo() + "-" + da.getAb15().getAb15nome(), lin, "Documento");
								sprDa02s.setValueAt(da.getDa02num(), lin, "Número");
								sprDa02s.setValueAt(da.getDa02serie(), lin, "Série");
								sprDa02s.setValueAt(da.getDa02parcela(), lin, "Parcela");
								sprDa02s.setValueAt(da.getAb80ByDa02ent().getAb80codigo() + "-" + da.getAb80ByDa02ent().getAa80().getAa80na(), lin, "Entidade");
								sprDa02s.setValueAt(da.getDa02dtvcton(), lin, "Vcto");
								sprDa02s.setValueAt(da.getDa02valor(), lin, "Valor");
								sprDa02s.setValueAt(movimento, lin, "Movimento");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), lin, "Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), lin, "Data");
								sprDa02s.setValueAt(ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), lin, "Ocorrência");
								sprDa02s.setValueAt(ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr()), lin, "Motivo");
								sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), lin, "Código de Lançamento");
								sprDa02s.setValueAt(da, lin, "Da02");
								sprDa02s.setValueAt(ab49, lin, "Ab49");
								
								if (ab49 != null)
									sprDa02s.setRowColor(lin, null, new Color(8,163,128));																								

								// The check digit is dropped from the displayed number and not
								// written to a DV column.
								String nossoNum = txt.getSubString(41, 56).trim();
								sprDa02s.setValueAt(nossoNum.substring(0, nossoNum.length() - 1), lin, "Nosso Número");
								
								// Gravando datas, vlr pago e taxa
								txt.nextLine();
								// The same U segment rules apply here: dates are ddMMyy, amounts
								// are in cents, and the discount is the sum of two fields.
								if (txt.getSubString(13, 14).equals("U")) {
									sprDa02s.setValueAt(
										txt.getSubString(137, 145).trim().length() > 0 ? 
												formDt.parse(txt.getSubString(137, 145)) :
												null, lin, "Data Pgto");
									// Valor recebido
									Decimal valor = new Decimal(txt.getSubString(92, 107)).divide(100.0);
									sprDa02s.setValueAt(valor, lin, "Recebido");
									
									// Juros e Multa
									Decimal juros = new Decimal(txt.getSubString(17, 32)).divide(100.0);
									sprDa02s.setValueAt(juros, lin, "Juros");
									sprDa02s.setValueAt(new Decimal(0), lin, "Multa");
									
									Decimal desconto = new Decimal(txt.getSubString(47, 62)).divide(100.0).sum(new Decimal(txt.getSubString(32, 47)).divide(100.0));
									sprDa02s.setValueAt(desconto.negative() , lin, "Desconto");
									
									Decimal encargos = calcularEncargos(valor, da.getDa02valor(), juros, new Decimal(0), desconto);
									sprDa02s.setValueAt(encargos, lin, "Encargos");

								}
									
								lin++;
							}
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}		
	}
  
  /**
   * Reads a bank return file line by line on a cancellable worker thread. Each accepted detail
   * record becomes a row in sprDa02s, and each failed check becomes a row in sprInconsistencias.
   */
  private void layout140(final TextFile txt, final Ab45 ab45) {
    try {
      retornoLido = new MultitecSwingThread("Aguarde...",true) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          // Both maps are rebuilt on every run, so nothing carries over from a previously loaded
          // file.
          mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
          mapMovimento = new HashMap<Da02,Integer>();
          
          Ab453 ab453;
          Ab4531 ab4531;
          Ab49 ab49;
          Da02 da02;
          Da022 da022;
          Object movimento;
          boolean _ok;
          String documento,
                 nossoNum;
          int inicio = 0,
              seq;
          SimpleDateFormat formatDataPgto = new SimpleDateFormat("ddMMyy");
          
          //ignora o header file
          txt.nextLine();
          
          // The first line was consumed as the header, so this loop sees only the following
          // records. Records of other types, such as the trailer, are skipped by the type test
          // below.
          while(txt.nextLine()) {
            // Cancellation is checked once per line, so a long file stops at the next record
            // boundary.
            if(isCancelado()) {
              throw new ThreadCanceladaException();
            }
            //o registro de detalhe é o tipo 1
            if(txt.getSubString(0,1).equals("1")) {
              //numero do documento          
              documento = txt.getSubString(116,126).trim();
              // Java treats a negative fromIndex as 0, so this is a plain search for ';' across
              // the whole field, giving -1 when it is absent.
              seq = documento.indexOf(";",-1);
              ab453 = null;
              ab4531 = null;
              ab49 = null;
              da022 = null;
              // The numeric arguments are the column ranges within the document field, 116-122 and
              // 122-126. A null result skips the record without adding an inconsistency row here.
              da02 = selecionarDocumento(txt, documento, seq, 116, 122, 122, 126);
              movimento = null;
              // Every check below runs even after an earlier one fails, so all problems of one
              // document are listed together. The record is shown only if none fails.
              _ok = true;
              
              if(da02 == null) {
                _ok = false;
              }
              else {
                
                setMensagem("Validando documento: "+da02.getDa02num());
                
                //documento já recebido
                if(da02.getDa02quita().intValue() > 0) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" já foi recebido.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                
                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), null);
                if(da022 == null) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi enviado ao banco, porém consta no retorno.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                
                // Documents valued exactly 0.01 skip the value comparison. The return amount is in
                // cents, so "0000000012345" is compared as 123.45.
                if(da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152,165)).divide(100.0)) != 0) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("O valor do documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" é diferente do valor do documento do retorno.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                
                //ocorrencia/motivo de retorno
                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108,110));
                if(ab453 == null) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("A ocorrência "+txt.getSubString(108,110)+" informada no retorno para o documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi encontrada nos parâmetros de retorno do banco.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                else {
                  // The motive is looked up only when the occurrence exists, because it is keyed
                  // by the occurrence id. A missing motive is not treated as an inconsistency.
                  ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(),txt.getSubString(318,320));
                }
                
                //lançamentos
                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108,110), null, da02.getAb15().getAb15codigo(), txt.getSubString(318,320), da02.getAb19().getAb19codigo());
                ab49 = ab452 == null ? null : ab452.getAb49();
                
              }
              
              // inicio counts only the rows added by this run. It is used as the row index, so it
              // must advance exactly once per addRow.
              if(_ok) {
                sprDa02s.addRow();
                sprDa02s.setValueAt(da02.getAb15().getAb15codigo()+"-"+da02.getAb15().getAb15nome(), inicio, "Documento");
                sprDa02s.setValueAt(da02.getDa02num(), inicio, "Número");
                sprDa02s.setValueAt(da02.getDa02serie(), inicio, "Série");
                sprDa02s.setValueAt(da02.getDa02parcela(), inicio, "Parcela");
                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo()+"-"+da02.getAb80ByDa02ent().getAa80().getAa80na(), inicio, "Entidade");
                sprDa02s.setValueAt(da02.getDa02dtvcton(), inicio, "Vcto");
                sprDa02s.setValueAt(da02.getDa02valor(), inicio, "Valor");
                sprDa02s.setValueAt(movimento, inicio, "Movimento");
                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), inicio, "Remessa");
                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), inicio, "Data");
                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo()+"-"+ab453.getAb453descr(), inicio, "Ocorrência");
                sprDa02s.setValueAt(ab4531 == null ? null : ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo()+"-"+ab4531.getAb4531descr(), inicio, "Motivo");
                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo()+"-"+ab49.getAb49descr(),inicio, "Código de Lançamento");
                // A blank date field leaves the cell empty. Any other content must parse as
                // ddMMyy, or the exception aborts the whole load.
                sprDa02s.setValueAt(txt.getSubString(110,116).trim().length() > 0 ? formatDataPgto.parse(txt.getSubString(110,116)) : null, inicio, "Data Pgto");
                
                //valor recebido com juros e multa
                Decimal vlrRecebido = new Decimal(txt.getSubString(253,266)).divide(100.0);
                sprDa02s.setValueAt(vlrRecebido, inicio, "Recebido");
                
                Decimal vlrJuros = new Decimal(txt.getSubString(266,279)).divide(100.0);
                sprDa02s.setValueAt(vlrJuros, inicio, "Juros");
                
                Decimal vlrMulta = new Decimal(txt.getSubString(279,292)).divide(100.0);
                sprDa02s.setValueAt(vlrMulta, inicio, "Multa");
                
                // The two 13-digit fields, 227-240 and 240-253, are added together. For example,
                // 5.00 + 2.50 gives 7.50. The sum is shown as negative, -7.50, but it is passed to
                // calcularEncargos as positive.
                Decimal vlrDesconto = new Decimal(txt.getSubString(227,240)).divide(100.0).sum(new Decimal(txt.getSubString(240,253)).divide(100.0));
                sprDa02s.setValueAt(vlrDesconto.negative(), inicio, "Desconto");
                
                Decimal vlrEncargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), vlrJuros, vlrMulta, vlrDesconto);
                sprDa02s.setValueAt(vlrEncargos, inicio, "Encargos");
                
                //nosso numero
                nossoNum = txt.getSubString(47,62).trim();
                sprDa02s.setValueAt(nossoNum.substring(0,nossoNum.length()-1), inicio, "Nosso Número");
                sprDa02s.setValueAt(nossoNum.substring(nossoNum.length()-1), inicio, "DV");
                
                //na coluna 'Da02' fica armazenado o objeto
                sprDa02s.setValueAt(da02, inicio, "Da02");
                
                //na coluna 'Ab49' fica armazenado o objeto
                sprDa02s.setValueAt(ab49, inicio, "Ab49");
                
                if(ab49 != null) {
                  // This colour marks the rows that already have a posting code resolved.
                  sprDa02s.setRowColor(inicio, null, new Color(0x08A380));
                }
                
                inicio++;
              }
              
            }
          }
          
          return true;
        }
      }.iniciaExecucao();
    }
    catch (Exception e) {
      // Any failure, including a parse error on one line, ends the load and is reported once, with
      // no per-record recovery.
      TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
    }
  }

  /**
   * Follows the same flow as layout140, with three differences: there is no motive lookup, the
   * payment date uses its own pattern, and the nosso número is stored whole.
   */
  private void layout141(final TextFile txt, final Ab45 ab45) {
    try {
      retornoLido = new MultitecSwingThread("Aguarde...",true) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          // Both maps are rebuilt on every run, so nothing carries over from a previous file.
          mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
          mapMovimento = new HashMap<Da02,Integer>();
          
          Ab453 ab453;
          Ab49 ab49;
          Da02 da02;
          Da022 da022;
          Object movimento;
          boolean _ok;
          String documento;
          int inicio = 0,
              seq;
          SimpleDateFormat formatDataPgto = new SimpleDateFormat("yyMMdd");
          
          //ignora o header file
          txt.nextLine();
          
          while(txt.nextLine()) {
            if(isCancelado()) {
              throw new ThreadCanceladaException();
            }
            //o registro de detalhe é o tipo 1
            if(txt.getSubString(0,1).equals("1")) {
              //numero do documento          
              documento = txt.getSubString(116,126).trim();
              // A negative fromIndex is treated as 0 by Java, so the whole field is searched for
              // ';'.
              seq = documento.indexOf(";",-1);
              ab453 = null;
              ab49 = null;
              da022 = null;
              da02 = selecionarDocumento(txt, documento, seq, 116, 122, 122, 126);
              movimento = null;
              // All checks run even after one fails, so every inconsistency of the document is
              // reported. The row is added only if all of them pass.
              _ok = true;
              
              if(da02 == null) {
                _ok = false;
              }
              else {

                setMensagem("Validando documento: "+da02.getDa02num());
                
                //documento já recebido
                if(da02.getDa02quita().intValue() > 0) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" já foi recebido.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                
                da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), null);
                if(da022 == null) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("Documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi enviado ao banco, porém consta no retorno.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                
                // Documents valued 0.01 are exempt from the comparison. The file amount is in
                // cents, so "0000000012345" reads as 123.45.
                if(da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 && da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152,165)).divide(100.0)) != 0) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("O valor do documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" é diferente do valor do documento do retorno.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                
                //ocorrencia de retorno
                ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108,110));
                if(ab453 == null) {
                  sprInconsistencias.addRow();
                  sprInconsistencias.setValueAt("A ocorrência "+txt.getSubString(108,110)+" informada no retorno para o documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" não foi encontrada nos parâmetros de retorno do banco.",sprInconsistencias.getRowCount()-1,"Descrição");
                  _ok = false;
                }
                
                //lançamentos
                Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108,110), null, da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());
                ab49 = ab452 == null ? null : ab452.getAb49();
                
              }
              
              // inicio is the grid row index for accepted records only and must grow in step with
              // addRow.
              if(_ok) {
                sprDa02s.addRow();
                sprDa02s.setValueAt(da02.getAb15().getAb15codigo()+"-"+da02.getAb15().getAb15nome(), inicio, "Documento");
                sprDa02s.setValueAt(da02.getDa02num(), inicio, "Número");
                sprDa02s.setValueAt(da02.getDa02serie(), inicio, "Série");
                sprDa02s.setValueAt(da02.getDa02parcela(), inicio, "Parcela");
                sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo()+"-"+da02.getAb80ByDa02ent().getAa80().getAa80na(), inicio, "Entidade");
                sprDa02s.setValueAt(da02.getDa02dtvcton(), inicio, "Vcto");
                sprDa02s.setValueAt(da02.getDa02valor(), inicio, "Valor");
                sprDa02s.setValueAt(movimento, inicio, "Movimento");
                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), inicio, "Remessa");
                sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), inicio, "Data");
                sprDa02s.setValueAt(ab453 == null ? null : ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo()+"-"+ab453.getAb453descr(), inicio, "Ocorrência");
                sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo()+"-"+ab49.getAb49descr(),inicio, "Código de Lançamento");
                sprDa02s.setValueAt(txt.getSubString(110,116).trim().length() > 0 ? formatDataPgto.parse(txt.getSubString(110,116)) : null, inicio, "Data Pgto");
                
                //valor recebido com juros e multa
                Decimal vlrRecebido = new Decimal(txt.getSubString(253,266)).divide(100.0);
                sprDa02s.setValueAt(vlrRecebido, inicio, "Recebido");
                
                Decimal vlrJuros = new Decimal(txt.getSubString(266,279)).divide(100.0);
                sprDa02s.setValueAt(vlrJuros, inicio, "Juros");
                
                Decimal vlrMulta = new Decimal(txt.getSubString(279,292)).divide(100.0);
                sprDa02s.setValueAt(vlrMulta, inicio, "Multa");
                
                // The two discount fields are summed and shown as negative, but the positive sum
                // is what calcularEncargos receives.
                Decimal vlrDesconto = new Decimal(txt.getSubString(227,240)).divide(100.0).sum(new Decimal(txt.getSubString(240,253)).divide(100.0));
                sprDa02s.setValueAt(vlrDesconto.negative(), inicio, "Desconto");
                
                Decimal vlrEncargos = calcularEncargos(vlrRecebido, da02.getDa02valor(), vlrJuros, vlrMulta, vlrDesconto);
                sprDa02s.setValueAt(vlrEncargos, inicio, "Encargos");
                
                //nosso numero
                sprDa02s.setValueAt(txt.getSubString(47,56), inicio, "Nosso Número");
                
                //na coluna 'Da02' fica armazenado o objeto
                sprDa02s.setValueAt(da02, inicio, "Da02");
                
                //na coluna 'Ab49' fica armazenado o objeto
                sprDa02s.setValueAt(ab49, inicio, "Ab49");
                
                // This colour highlights the rows that have a resolved posting code.
                if(ab49 != null) {
                  sprDa02s.setRowColor(inicio, null, new Color(0x08A380));
                }
                
                inicio++;
              }
              
            }
          }
          
          return true;
        }
      }.iniciaExecucao();
    }
    catch (Exception e) {
      // A single error aborts the whole file and is reported with this message.
      TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
    }
  }

	/**
	 * Loads a return file in the 150 layout into sprDa02s on a cancellable background thread,
	 * recording rejected documents in sprInconsistencias.
	 */
	private void layout150(final TextFile txt, final Ab45 ab45) {
		try {
			retornoLido = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					// The maps are recreated on each load so entries from a previous file do not
					// carry over.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();

					int contadorLinhas = 0;
					SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");

					// pula primeira linha
					txt.nextLine();

					while (txt.nextLine()) {
						// Cancellation is checked once per line, so a stop request takes effect
						// before the next record is read.
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}

						// Only type 1 detail records are processed; every other record type is
						// skipped.
						if(!txt.getSubString(0, 1).equals("1")) {
							continue;
						}

						String num = txt.getSubString(37, 62).trim();
						int indexOfBarra = num.indexOf(";", -1);
						boolean valido = true;
						Ab452 combinacao = null;
						Ab453 ab453 = null;
						Ab4531 ab4531 = null;
						Ab49 ab49 = null;
						Da022 da022 = null;

						// Recupera o documento do movimento
						Da02 da02 = selecionarDocumento(txt, num, indexOfBarra, 116, 122, 122, 126);

						/* Identifica qual é o movimento do documento (zero quando não informado) */
						Integer movimento = (indexOfBarra == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(num.substring(indexOfBarra + 1, num.length()))));

						// When no document is found the line is dropped silently, with no
						// inconsistency row, unlike the other failures below.
						if (da02 == null) {
							valido = false;
						} else {
							setMensagem("Validando documento: "+da02.getDa02num());

							// Caso o documento já foi quitado, registra a inconsistência
							if (da02.getDa02quita().intValue() > 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							}


							// Recupera a remessa do documento
							da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
							if (da022 == null) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							}

							// somente processar o documento caso o valor seja 0,01 ou igual ao valor informado no retorno
							if(da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 &&
								da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {

								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("O valor do documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							}

							// Recupera a ocorrencia do banco informada no retorno
							ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
							if (ab453 == null) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							} else {
								// Recupera o motivo
								ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(86, 88));
							}

							// Recupera a combinação do retorno para determinar o código de lançamento
							combinacao = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(86, 88), da02.getAb19().getAb19codigo());

							// Recupera o código de lançamento
							ab49 = (combinacao == null ? null : combinacao.getAb49());

						}

						/*
						 * Adiciona o documento ao spread, caso a validação tenha sido bem sucedida
						 */
						if (valido) {
							// contadorLinhas counts only accepted lines, so it matches the spread
							// row index as long as sprDa02s starts empty.
							sprDa02s.addRow();
							sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), contadorLinhas, "Documento");
							sprDa02s.setValueAt(da02.getDa02num(), contadorLinhas, "Número");
							sprDa02s.setValueAt(da02.getDa02serie(), contadorLinhas, "Série");
							sprDa02s.setValueAt(da02.getDa02parcela(), contadorLinhas, "Parcela");
							sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), contadorLinhas, "Entidade");
							sprDa02s.setValueAt(da02.getDa02dtvcton(), contadorLinhas, "Vcto");
							sprDa02s.setValueAt(da02.getDa02valor(), contadorLinhas, "Valor");
							sprDa02s.setValueAt(movimento, contadorLinhas, "Movimento");
							sprDa02s.setValueAt((da022 == null ? null : da022.getDa022rem()), contadorLinhas, "Remessa");
							sprDa02s.setValueAt((da022 == null ? null : da022.getDa022dtrem()), contadorLinhas, "Data");
							sprDa02s.setValueAt((ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr())), contadorLinhas, "Ocorrência");
							sprDa02s.setValueAt((ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr())), contadorLinhas, "Motivo");
							sprDa02s.setValueAt((ab49 == null ? null : (ab49.getAb49codigo() + "-" + ab49.getAb49descr())), contadorLinhas, "Código de Lançamento");

							// Blank payment date leaves the cell null; otherwise the six
							// characters are parsed as ddMMyy, and a malformed date throws
							// ParseException, aborting the whole load.
							sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0 ? sdf.parse(txt.getSubString(110, 116)) : null), contadorLinhas, "Data Pgto");

							Decimal totalRecebido = new Decimal(txt.getSubString(152, 165)).divide(100.0);
							sprDa02s.setValueAt(totalRecebido, contadorLinhas, "Recebido");

							Decimal juros = new Decimal(txt.getSubString(201, 214)).divide(100.0);
							sprDa02s.setValueAt(juros, contadorLinhas, "Juros");

							// Multa is always zero in this layout and is also passed as zero to
							// calcularEncargos.
							sprDa02s.setValueAt(new Decimal(0), contadorLinhas, "Multa");
							// Desconto is the sum of two 13-character fields, each in cents; for
							// example 0000000000150 and 0000000000050 give 1.50 + 0.50 = 2.00,
							// shown negated as -2.00.
							Decimal descontos = new Decimal(txt.getSubString(227, 240)).divide(100.0).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
							sprDa02s.setValueAt(descontos.negative(), contadorLinhas, "Desconto");
							Decimal encargos = calcularEncargos(totalRecebido, da02.getDa02valor(), juros, new Decimal(0), descontos);

							sprDa02s.setValueAt(encargos, contadorLinhas, "Encargos");

							// In layout150 the number and its check digit are read from separate
							// fixed columns, 66-76 and 76-77.
							sprDa02s.setValueAt(txt.getSubString(66, 76), contadorLinhas, "Nosso Número");
							sprDa02s.setValueAt(txt.getSubString(76, 77), contadorLinhas, "DV");

							// Seta os objetos no spread
							sprDa02s.setValueAt(da02, contadorLinhas, "Da02");
							sprDa02s.setValueAt(ab49, contadorLinhas, "Ab49");

							// Destaca as linhas que possui combinaçao de código de lançamento
							if (ab49 != null) {
								// Rows with a launch code are highlighted green so the user can
								// tell them from rows that have none.
								sprDa02s.setRowColor(contadorLinhas, null, new Color(8, 163, 128));
							}

							contadorLinhas++;

						}
					}

					return true;
				}
			}.iniciaExecucao();

		} catch (Exception e) {
			// Any failure, including cancellation or a parse error, ends up here, and the rows
			// already added stay in the spreads.
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Same flow as layout150, but for the 160 layout, which accepts record types 1, 7 and 8 and
	 * reads amounts, reason and number from different columns.
	 */
	private void layout160(final TextFile txt, final Ab45 ab45) {
		try {
			retornoLido = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();

					int contadorLinhas = 0;
					SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");

					// pula primeira linha
					txt.nextLine();

					while (txt.nextLine()) {
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}


						/* Somente processar os registros dos tipos 1, 7 e 8 */
						if(!txt.getSubString(0, 1).equals("1") && !txt.getSubString(0, 1).equals("7") && !txt.getSubString(0, 1).equals("8")) {
							continue;
						}


						String num = txt.getSubString(37, 62).trim();
						int indexOfBarra = num.indexOf(";", -1);
						boolean valido = true;
						Ab452 combinacao = null;
						Ab453 ab453 = null;
						Ab4531 ab4531 = null;
						Ab49 ab49 = null;
						Da022 da022 = null;

						// Recupera o documento do movimento
						Da02 da02 = selecionarDocumento(txt, num, indexOfBarra, 116, 122, 122, 126);

						/* Identifica qual é o movimento do documento (zero quando não informado) */
						Integer movimento = (indexOfBarra == -1 ? 0 : Integer.parseInt(StringUtils.filtrarNumeros(num.substring(indexOfBarra + 1, num.length()))));

						if (da02 == null) {
							valido = false;
						} else {
							setMensagem("Validando documento: "+da02.getDa02num());

							// Caso o documento já foi quitado, registra a inconsistência
							if (da02.getDa02quita().intValue() > 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							}


							// Recupera a remessa do documento
							da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
							if (da022 == null) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							}

							// somente processar o documento caso o valor seja 0,01 ou igual ao valor informado no retorno
							if(da02.getDa02valor().compareTo(new Decimal(0.01)) != 0 &&
								da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {

								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("O valor do documento número: "+da02.getDa02num()+", série: "+da02.getDa02serie()+", parcela: "+da02.getDa02parcela()+" é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							}

							// Recupera a ocorrencia do banco informada no retorno
							ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
							if (ab453 == null) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							} else {
								// Recupera o motivo
								ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(301, 303));
							}

							// Recupera a combinação do retorno para determinar o código de lançamento
							combinacao = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108), da02.getAb15().getAb15codigo(), txt.getSubString(301, 303), da02.getAb19().getAb19codigo());

							// Recupera o código de lançamento
							ab49 = (combinacao == null ? null : combinacao.getAb49());

						}

						/*
						 * Adiciona o documento ao spread, caso a validação tenha sido bem sucedida
						 */
						if (valido) {
							sprDa02s.addRow();
							sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), contadorLinhas, "Documento");
							sprDa02s.setValueAt(da02.getDa02num(), contadorLinhas, "Número");
							sprDa02s.setValueAt(da02.getDa02serie(), contadorLinhas, "Série");
							sprDa02s.setValueAt(da02.getDa02parcela(), contadorLinhas, "Parcela");
							sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), contadorLinhas, "Entidade");
							sprDa02s.setValueAt(da02.getDa02dtvcton(), contadorLinhas, "Vcto");
							sprDa02s.setValueAt(da02.getDa02valor(), contadorLinhas, "Valor");
							sprDa02s.setValueAt(movimento, contadorLinhas, "Movimento");
							sprDa02s.setValueAt((da022 == null ? null : da022.getDa022rem()), contadorLinhas, "Remessa");
							sprDa02s.setValueAt((da022 == null ? null : da022.getDa022dtrem()), contadorLinhas, "Data");
							sprDa02s.setValueAt((ab453 == null ? null : (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr())), contadorLinhas, "Ocorrência");
							sprDa02s.setValueAt((ab4531 == null ? null : (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-" + ab4531.getAb4531descr())), contadorLinhas, "Motivo");
							sprDa02s.setValueAt((ab49 == null ? null : (ab49.getAb49codigo() + "-" + ab49.getAb49descr())), contadorLinhas, "Código de Lançamento");

							sprDa02s.setValueAt((txt.getSubString(110, 116).trim().length() > 0 ? sdf.parse(txt.getSubString(110, 116)) : null), contadorLinhas, "Data Pgto");

							// In this layout the received amount is read from columns 253-266,
							// while the value check above compares against columns 152-165, so the
							// two can come from different fields of the record.
							Decimal totalRecebido = new Decimal(txt.getSubString(253, 266)).divide(100.0);
							sprDa02s.setValueAt(totalRecebido, contadorLinhas, "Recebido");

							Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
							sprDa02s.setValueAt(juros, contadorLinhas, "Juros");

							sprDa02s.setValueAt(new Decimal(0), contadorLinhas, "Multa");
							// Here three 13-character fields (214-227, 227-240, 240-253) are
							// summed into the discount, one more than in layout150; each is
							// divided by 100 because the file carries cents.
							Decimal descontos = new Decimal(txt.getSubString(227, 240)).divide(100.0).
									sum(new Decimal(txt.getSubString(214, 227)).divide(100.0)).
									sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
							sprDa02s.setValueAt(descontos.negative(), contadorLinhas, "Desconto");
							Decimal encargos = calcularEncargos(totalRecebido, da02.getDa02valor(), juros, new Decimal(0), descontos);

							sprDa02s.setValueAt(encargos, contadorLinhas, "Encargos");

							// The twelve characters at 64-76 hold the number followed by its check
							// digit; the last character is split off as DV, so 123456789012 gives
							// number 12345678901 and DV 2.
							String nossoNumero = txt.getSubString(64, 76);
							// getSubString is expected to return at least one character here,
							// since substring(0, length - 1) throws on an empty string.
							sprDa02s.setValueAt((nossoNumero == null ? null : nossoNumero.substring(0, nossoNumero.length() - 1)), contadorLinhas, "Nosso Número");
							sprDa02s.setValueAt((nossoNumero == null ? null : nossoNumero.substring(nossoNumero.length() - 1)), contadorLinhas, "DV");

							// Seta os objetos no spread
							sprDa02s.setValueAt(da02, contadorLinhas, "Da02");
							sprDa02s.setValueAt(ab49, contadorLinhas, "Ab49");

							// Destaca as linhas que possui combinaçao de código de lançamento
							if (ab49 != null) {
								sprDa02s.setRowColor(contadorLinhas, null, new Color(8, 163, 128));
							}

							contadorLinhas++;

						}
					}

					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Exibe os documentos encontrados no arquivo do banco, que tenha realmente movimentação.
	 */
	private void layout170(final TextFile txt, final Ab45 ab45) {
		// Errors raised while starting the background thread are routed to TelaErro, so a failure
		// here is reported on screen and not thrown to the caller.
		try {
			retornoLido = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The map and the movement table are rebuilt on every run, so a second file
					// processed on the same screen does not mix with the first.
					SCF3101.this.mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, " //
					+ "movimento, vlrRecebido, juros, multa, encargos, desconto");
					SCF3101.this.mapMovimento = new HashMap<Da02, Integer>();
					// row counts only accepted documents, so it matches the row indexes of
					// sprDa02s as long as that spread starts empty.
					int row = 0;
					final SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
					// The first line is read and ignored before the loop; a file with only a
					// header adds nothing to either spread.
					txt.nextLine(); // Desconsidera cabeçalho.
					while (txt.nextLine()) {
						// Cancellation is checked once per line, so a long file can be stopped
						// between records but never halfway through one.
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}
						// Only lines whose first character is "1" are treated as document records;
						// every other record type is skipped silently.
						if (txt.getSubString(0, 1).equals("1")) {
							final String textoDocumento = txt.getSubString(37, 62).trim(); // Nº do
							// documento.
							final int posicao = textoDocumento.indexOf(";", -1);
							Ab453 ab453 = null;
							Ab4531 ab4531 = null;
							Ab49 ab49 = null;
							Da022 da022 = null;
							// A null document is dropped without any inconsistency row, unlike the
							// other rejections below.
							final Da02 da02 = selecionarDocumento(txt, textoDocumento, posicao, 116, 122, 122, 126);
							// filtrarNumeros keeps only digits before parsing, but if nothing
							// follows the ";" the parse can still fail and abort the whole file.
							final Integer movimento = posicao == -1 ? 0 : Integer.parseInt(StringUtils
									.filtrarNumeros(textoDocumento.substring(posicao + 1, textoDocumento.length())));
							boolean valido = true;
							// All checks below run even after one fails, so a single document can
							// add several inconsistency rows.
							if (da02 == null) {
								valido = false;
							} else {
								setMensagem("Validando documento: " + da02.getDa02num());
								if (da02.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num()
											+ ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}
								// Verifica se o documento foi enviado ao banco.
								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								if (da022 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num()
											+ ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1,
											"Descrição");
									valido = false;
								}
								// Verifica se o valor que está no documento é o mesmo que o valor da cobrança.
								if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0
										&& da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num()
											+ ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1,
											"Descrição");
									valido = false;
								}
								// Verifica se a ocorrencia que veio no retorno está cadastrada.
								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
								if (ab453 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: "
											+ da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1,
											"Descrição");
									valido = false;
								} else {
									// The reason is looked up only when the occurrence exists, so
									// Motivo stays empty whenever the occurrence is missing.
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(377, 379));
								}
								// Seleciona o lançamento padrão.
								final Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108),
										da02.getAb15().getAb15codigo(), txt.getSubString(377, 379), da02.getAb19().getAb19codigo());
								// When no combination matches, ab49 stays null; the row is still
								// accepted but gets no posting code and no highlight colour.
								ab49 = ab452 == null ? null : ab452.getAb49();
							}
							if (valido) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), row, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
								sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
								sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), row,
										"Entidade");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
								sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
								sprDa02s.setValueAt(movimento, row, "Movimento");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), row, "Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), row, "Data");
								sprDa02s.setValueAt(ab453 == null ? null
										: (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), row,
										"Ocorrência");
								sprDa02s.setValueAt(ab4531 == null ? null
										: (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-"
												+ ab4531.getAb4531descr()), row, "Motivo");
								sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), row, "Código de Lançamento");
								// A blank payment date gives an empty cell; a non-blank one must
								// parse as ddMMyy or the whole run stops with an error.
								sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? sdf.parse(txt.getSubString(110, 116)) : null, row,
										"Data Pgto");
								// Monetary fields in the file carry two implied decimals, so each
								// one is divided by 100.
								final Decimal vlrPago = new Decimal(txt.getSubString(253, 266)).divide(100.0); //Valor Recebido.
								sprDa02s.setValueAt(vlrPago, row, "Recebido");
								final Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
								sprDa02s.setValueAt(juros, row, "Juros");
								// Penalty is never read from this layout and is always shown as
								// zero.
								sprDa02s.setValueAt(new Decimal(0), row, "Multa");
								// The discount is the sum of three fields in the file; it is shown
								// as a negative value, but the positive sum is what goes to
								// calcularEncargos.
								final Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0).sum(
										new Decimal(txt.getSubString(214, 227)).divide(100.0)).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
								sprDa02s.setValueAt(desconto.negative(), row, "Desconto");
								final Decimal encargos = calcularEncargos(vlrPago, da02.getDa02valor(), juros, new Decimal(0), desconto);
								sprDa02s.setValueAt(encargos, row, "Encargos");
								// In this layout the "nosso número" is the fixed 8 characters from
								// position 62, not trimmed.
								sprDa02s.setValueAt(txt.getSubString(62, 70), row, "Nosso Número");
								sprDa02s.setValueAt(da02, row, "Da02");
								sprDa02s.setValueAt(ab49, row, "Ab49");
								// Green marks rows that already have a posting code.
								if (ab49 != null) {
									sprDa02s.setRowColor(row, null, new Color(8, 163, 128));
								}
								row++;
							}
						}
					}
					return true;
				}
			} .iniciaExecucao();
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Exibe os documentos encontrados no arquivo do banco, que tenha realmente movimentação.
	 */
	private void layout180(final TextFile txt, final Ab45 ab45) {
		// Same process as layout170; only the combination key and the "nosso número" field are
		// read from different positions.
		try {
			retornoLido = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCF3101.this.mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, " //
					+ "movimento, vlrRecebido, juros, multa, encargos, desconto");
					SCF3101.this.mapMovimento = new HashMap<Da02, Integer>();
					int row = 0;
					final SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy");
					txt.nextLine(); // Desconsidera cabeçalho.
					while (txt.nextLine()) {
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}
						if (txt.getSubString(0, 1).equals("1")) {
							final String textoDocumento = txt.getSubString(37, 62).trim(); // Nº do
							// documento.
							final int posicao = textoDocumento.indexOf(";", -1);
							Ab453 ab453 = null;
							Ab4531 ab4531 = null;
							Ab49 ab49 = null;
							Da022 da022 = null;
							final Da02 da02 = selecionarDocumento(txt, textoDocumento, posicao, 116, 122, 122, 126);
							final Integer movimento = posicao == -1 ? 0 : Integer.parseInt(StringUtils
									.filtrarNumeros(textoDocumento.substring(posicao + 1, textoDocumento.length())));
							boolean valido = true;
							if (da02 == null) {
								valido = false;
							} else {
								setMensagem("Validando documento: " + da02.getDa02num());
								if (da02.getDa02quita().intValue() > 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num()
											+ ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " já foi recebido.", sprInconsistencias.getRowCount() - 1, "Descrição");
									valido = false;
								}
								// Verifica se o documento foi enviado ao banco.
								da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
								if (da022 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num()
											+ ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " não foi enviado ao banco, porém consta no retorno.", sprInconsistencias.getRowCount() - 1,
											"Descrição");
									valido = false;
								}
								// Verifica se o valor que está no documento é o mesmo que o valor da cobrança.
								if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0
										&& da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num()
											+ ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1,
											"Descrição");
									valido = false;
								}
								// Verifica se a ocorrencia que veio no retorno está cadastrada.
								ab453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
								if (ab453 == null) {
									sprInconsistencias.addRow();
									sprInconsistencias.setValueAt("A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: " + da02.getDa02num() + ", série: "
											+ da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
											+ " não foi encontrada nos parâmetros de retorno do banco.", sprInconsistencias.getRowCount() - 1,
											"Descrição");
									valido = false;
								} else {
									ab4531 = ab4531Dao.findByUniqueKey(ab453.getAb453id(), txt.getSubString(377, 379));
								}
								// Seleciona o lançamento padrão.
								final Ab452 ab452 = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(82, 85),
										da02.getAb15().getAb15codigo(), txt.getSubString(377, 379), da02.getAb19().getAb19codigo());
								ab49 = ab452 == null ? null : ab452.getAb49();
							}
							if (valido) {
								sprDa02s.addRow();
								sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), row, "Documento");
								sprDa02s.setValueAt(da02.getDa02num(), row, "Número");
								sprDa02s.setValueAt(da02.getDa02serie(), row, "Série");
								sprDa02s.setValueAt(da02.getDa02parcela(), row, "Parcela");
								sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(), row,
										"Entidade");
								sprDa02s.setValueAt(da02.getDa02dtvcton(), row, "Vcto");
								sprDa02s.setValueAt(da02.getDa02valor(), row, "Valor");
								sprDa02s.setValueAt(movimento, row, "Movimento");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), row, "Remessa");
								sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), row, "Data");
								sprDa02s.setValueAt(ab453 == null ? null
										: (ab453.getAb453descr() == null ? ab453.getAb453codigo() : ab453.getAb453codigo() + "-" + ab453.getAb453descr()), row,
										"Ocorrência");
								sprDa02s.setValueAt(ab4531 == null ? null
										: (ab4531.getAb4531descr() == null ? ab4531.getAb4531codigo() : ab4531.getAb4531codigo() + "-"
												+ ab4531.getAb4531descr()), row, "Motivo");
								sprDa02s.setValueAt(ab49 == null ? null : ab49.getAb49codigo() + "-" + ab49.getAb49descr(), row, "Código de Lançamento");
								sprDa02s.setValueAt(txt.getSubString(110, 116).trim().length() > 0 ? sdf.parse(txt.getSubString(110, 116)) : null, row,
										"Data Pgto");
								final Decimal vlrPago = new Decimal(txt.getSubString(253, 266)).divide(100.0); //Valor Recebido.
								sprDa02s.setValueAt(vlrPago, row, "Recebido");
								final Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
								sprDa02s.setValueAt(juros, row, "Juros");
								sprDa02s.setValueAt(new Decimal(0), row, "Multa");
								final Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0).sum(
										new Decimal(txt.getSubString(214, 227)).divide(100.0)).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
								sprDa02s.setValueAt(desconto.negative(), row, "Desconto");
								final Decimal encargos = calcularEncargos(vlrPago, da02.getDa02valor(), juros, new Decimal(0), desconto);
								sprDa02s.setValueAt(encargos, row, "Encargos");
								// In this layout the "nosso número" is 17 characters from position
								// 62, trimmed.
								sprDa02s.setValueAt(txt.getSubString(62, 79).trim(), row, "Nosso Número");
								sprDa02s.setValueAt(da02, row, "Da02");
								sprDa02s.setValueAt(ab49, row, "Ab49");
								if (ab49 != null) {
									sprDa02s.setRowColor(row, null, new Color(8, 163, 128));
								}
								row++;
							}
						}
					}
					return true;
				}
			} .iniciaExecucao();
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Preenchendo documentos cfme retorno e dados de retorno previamente
	 * carregados.
	 */
	private void layout190(final TextFile txt, final Ab45 ab45) {
		try {
			retornoLido = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Both maps are rebuilt on every run, so data from a previous file does not
					// carry over.
					mapDa02s = new MultiMap("da02id, ab49, ocorrencia, dataCredito, nossoNum, dv, movimento, "
						+ "vlrRecebido, juros, multa, encargos, desconto");
					mapMovimento = new HashMap<Da02, Integer>();

					int linha = 0;
					SimpleDateFormat formatoData = new SimpleDateFormat("ddMMyy");

					// The first line is the header and is discarded before the loop. On an empty
					// file the loop body never runs.
					txt.nextLine(); // Registro HEADER do arquivo de retorno
					// Every problem is recorded as a row in sprInconsistencias. A line with any
					// problem is left out of sprDa02s, but the rest of the file is still read.
					while (txt.nextLine()) {
						// Cancellation is checked once per line, so a run stops between lines,
						// never partway through one.
						if (isCancelado()) {
							throw new ThreadCanceladaException();
						}

						// Only detail lines whose first character is "1" are processed. Every
						// other record type is skipped.
						if (!txt.getSubString(0, 1).equals("1")) {
							continue;
						}
						String texto = txt.getSubString(37, 62).trim();
						int posSeparador = texto.indexOf(";", -1);
						Ab453 ocorrencia453 = null;
						Ab4531 motivo4531 = null;
						Ab49 ab49 = null;
						Da022 da022 = null;

						// The positions 116-122 hold the document number and 122-126 hold the
						// series. They are used only when the text at 37-62 has no ";".
						Da02 da02 = selecionarDocumento(txt, texto, posSeparador, 116, 122, 122, 126);
						// The text after ";" is the movement number, with non-digits filtered out
						// before parsing. Without ";" the movement is 0, matching the movement-0
						// record that selecionarDocumento creates.
						Integer movimento = posSeparador == -1 ? 0
							: Integer.parseInt(StringUtils.filtrarNumeros(texto.substring(posSeparador + 1, texto.length())));

						boolean valido = true;
						if (da02 == null) {
							valido = false;
						} else {
							setMensagem("Validando documento: " + da02.getDa02num());

							if (da02.getDa02quita() > 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie()
									+ ", parcela: " + da02.getDa02parcela() + " já foi recebido.", sprInconsistencias.getRowCount() - 1,
									"Descrição");
								valido = false;
							}

							da022 = da022Dao.findByDoctoAndMovimento(da02.getDa02id(), movimento);
							if (da022 == null) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("Documento número: " + da02.getDa02num() + ", série: " + da02.getDa02serie()
									+ ", parcela: " + da02.getDa02parcela() + " não foi enviado ao banco, porém consta no retorno.",
									sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							}

							// A document value of exactly 0.01 skips the value check, so such
							// documents pass whatever value the return line holds. Otherwise the
							// amount at positions 152-165 is read as cents, e.g. "0000000012345"
							// becomes 123.45.
							if (da02.getDa02valor().compareTo(new Decimal(0.01)) != 0
								&& da02.getDa02valor().compareTo(new Decimal(txt.getSubString(152, 165)).divide(100.0)) != 0) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt("O valor do documento número: " + da02.getDa02num() + ", série: "
									+ da02.getDa02serie() + ", parcela: " + da02.getDa02parcela() + " é diferente do valor do documento do retorno.", sprInconsistencias.getRowCount() - 1,
									"Descrição");
								valido = false;
							}

							// The occurrence code at 108-110 is looked up under the selected Ab45.
							// The motivo at 377-379 is looked up only when the occurrence exists.
							ocorrencia453 = ab453Dao.findByUniqueKey(controleAb45.getObjeto().getValorId(), txt.getSubString(108, 110));
							if (ocorrencia453 == null) {
								sprInconsistencias.addRow();
								sprInconsistencias.setValueAt(
									"A ocorrência " + txt.getSubString(108, 110) + " informada no retorno para o documento número: "
										+ da02.getDa02num() + ", série: " + da02.getDa02serie() + ", parcela: " + da02.getDa02parcela()
										+ " não foi encontrada nos parâmetros de retorno do banco.",
									sprInconsistencias.getRowCount() - 1, "Descrição");
								valido = false;
							} else {
								motivo4531 = ab4531Dao.findByUniqueKey(ocorrencia453.getAb453id(), txt.getSubString(377, 379));
							}

							// The combination may be null, in which case the row gets no Ab49 and
							// keeps its default color.
							Ab452 combinacao = ab45bo.selecionarCombinacaoRetorno(ab45, txt.getSubString(108, 110), txt.getSubString(107, 108),
								da02.getAb15().getAb15codigo(), null, da02.getAb19().getAb19codigo());
							ab49 = combinacao == null ? null : combinacao.getAb49();
						}

						// The variable linha counts only valid rows, so it stays aligned with the
						// rows added to sprDa02s rather than with lines in the file.
						if (valido) {
							sprDa02s.addRow();
							sprDa02s.setValueAt(da02.getAb15().getAb15codigo() + "-" + da02.getAb15().getAb15nome(), linha, "Documento");
							sprDa02s.setValueAt(da02.getDa02num(), linha, "Número");
							sprDa02s.setValueAt(da02.getDa02serie(), linha, "Série");
							sprDa02s.setValueAt(da02.getDa02parcela(), linha, "Parcela");
							sprDa02s.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + "-" + da02.getAb80ByDa02ent().getAa80().getAa80na(),
								linha, "Entidade");
							sprDa02s.setValueAt(da02.getDa02dtvcton(), linha, "Vcto");
							sprDa02s.setValueAt(da02.getDa02valor(), linha, "Valor");
							sprDa02s.setValueAt(movimento, linha, "Movimento");
							sprDa02s.setValueAt(da022 == null ? null : da022.getDa022rem(), linha, "Remessa");
							sprDa02s.setValueAt(da022 == null ? null : da022.getDa022dtrem(), linha, "Data");

							sprDa02s.setValueAt(ocorrencia453 == null ? null
								: ocorrencia453.getAb453descr() == null ? ocorrencia453.getAb453codigo()
									: (ocorrencia453.getAb453codigo() + "-" + ocorrencia453.getAb453descr()),
								linha, "Ocorrência");
							sprDa02s.setValueAt(motivo4531 == null ? null : (motivo4531.getAb4531descr() == null ? motivo4531.getAb4531codigo()
								: (motivo4531.getAb4531codigo() + "-" + motivo4531.getAb4531descr())), linha, "Motivo");
							sprDa02s.setValueAt(ab49 == null ? null : (ab49.getAb49codigo() + "-" + ab49.getAb49descr()), linha, "Código de Lançamento");
							// Data Pgto is parsed as ddMMyy only when positions 295-301 are not
							// blank. An unparseable date raises an exception, which ends the whole
							// run and reaches TelaErro.
							sprDa02s.setValueAt(txt.getSubString(295, 301).trim().length() > 0 ? formatoData.parse(txt.getSubString(295, 301))
								: null, linha, "Data Pgto");

							Decimal recebido = new Decimal(txt.getSubString(253, 266)).divide(100.0);
							sprDa02s.setValueAt(recebido, linha, "Recebido");

							Decimal juros = new Decimal(txt.getSubString(266, 279)).divide(100.0);
							sprDa02s.setValueAt(juros, linha, "Juros");

							sprDa02s.setValueAt(new Decimal(0), linha, "Multa");

							// The desconto sums three cent fields (214-227, 227-240, 240-253). It
							// is stored negated in the grid but passed positive to
							// calcularEncargos, which subtracts it.
							Decimal desconto = new Decimal(txt.getSubString(227, 240)).divide(100.0)
								.sum(new Decimal(txt.getSubString(214, 227)).divide(100.0)).sum(new Decimal(txt.getSubString(240, 253)).divide(100.0));
							sprDa02s.setValueAt(desconto.negative(), linha, "Desconto");

							Decimal encargos = calcularEncargos(recebido, da02.getDa02valor(), juros, new Decimal(0), desconto);
							sprDa02s.setValueAt(encargos, linha, "Encargos");

							sprDa02s.setValueAt(txt.getSubString(62, 69).trim(), linha, "Nosso Número");
							sprDa02s.setValueAt(txt.getSubString(69, 70).trim(), linha, "DV");

							sprDa02s.setValueAt(da02, linha, "Da02");
							sprDa02s.setValueAt(ab49, linha, "Ab49");
							if (ab49 != null) {
								// Rows with a resolved Ab49 are highlighted in green.
								sprDa02s.setRowColor(linha, null, new Color(8, 163, 128));
							}
							linha++;
						}
					}

					return true;
				}
			}.iniciaExecucao();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir documentos do retorno.");
		}
	}

	/**
	 * Calculando encargos (acréscimos) com base em valor recebido, valor do
	 * documento, juros, multa e descontos. <br />
	 * Fórmula:
	 * <code>recebido - ((vlrdocto + juros + multa) - descontos)</code>
	 * 
	 * @param recebido
	 *            Valor recebido.
	 * @param valorDocumento
	 *            Valor do documento.
	 * @param juros
	 *            Valor dos juros recebido.
	 * @param multa
	 *            Valor da multa recebido.
	 * @param desconto
	 *            Valor do desconto concedido.
	 * @return Encargos sobre o documento (acréscimos).
	 */
	private Decimal calcularEncargos(Decimal recebido, Decimal valorDocumento, Decimal juros, Decimal multa, Decimal desconto) {
		Decimal encargos = new Decimal(0);

		// Encargos stay zero when nothing was received or the receipt equals the document value
		// exactly. Only a positive difference counts, e.g. recebido 110, valor 100, juros 5,
		// desconto 0 gives 5; an underpayment gives 0, never a negative value.
		if (!recebido.equals(0.0) && recebido.compareTo(valorDocumento) != 0) {
			Decimal diferenca = recebido.subtract(valorDocumento.sum(juros).sum(multa).subtract(desconto));
			if (diferenca.compareTo(new Decimal(0)) > 0) {
				encargos = diferenca.absolute();
			}
		}

		return encargos;
	}

	/**
	 * Selecionando registro do documento pelo ID contido no arquivo de retorno
	 * ou pelo número e série do documento (Da02).
	 * 
	 * @param txt
	 *            Arquivo de retorno com dados do documento.
	 * @param texto
	 *            Posições do arquivo que podem conter o ID do documento.
	 * @param posSeparador
	 *            Posição do separador ";" no texto, ou -1 se não houver.
	 * @param inicioNumero
	 *            Posição inicial do número do documento.
	 * @param fimNumero
	 *            Posição final do número do documento.
	 * @param inicioSerie
	 *            Posição inicial da série documento.
	 * @param fimSerie
	 *            Posição final da série do documento.
	 * @return Documento do arquivo de retorno a ser recebido.
	 * @throws Exception
	 *             Se houver erro ao selecionar algum dado neste processo.
	 */
	private Da02 selecionarDocumento(TextFile txt, String texto, int posSeparador, int inicioNumero, int fimNumero, int inicioSerie, int fimSerie)
		throws Exception {
		Da02 documento = null;
		Integer numero = 0;
		Long idDocumento = null;
		String numeroTexto = null;

		if (posSeparador == -1) {
			String serieTexto = txt.getSubString(inicioSerie, fimSerie).trim();
			// A blank series becomes null, and the same value is passed twice to the lookup.
			String serie = serieTexto.length() > 0 ? serieTexto : null;

			try {
				// A blank or non-numeric number becomes -1 for the lookup. The raw text is still
				// kept in numeroTexto so the error message can show it.
				numero = txt.getSubString(inicioNumero, fimNumero).trim().length() == 0 ? -1
					: Integer.parseInt(txt.getSubString(inicioNumero, fimNumero).trim());
			} catch (NumberFormatException e) {
				numero = -1;
			}
			numeroTexto = numero == -1 ? txt.getSubString(inicioNumero, fimNumero).trim() : "" + numero;

			try {
				// Only documents with quita 0 are looked up. When more than one matches,
				// NonUniqueObject is recorded as an inconsistency and documento stays null, so a
				// not-found row is also added afterwards.
				documento = da02Dao.findByDocReceberByNumSerParcQuita(numero, serie, serie, 0);

				// cria um movimento para documentos sem movimentação
				if (documento != null && da022Dao.findByDoctoAndMovimento(documento.getDa02id(), 0) == null) {
					Da022 novoMovimento = new Da022();
					novoMovimento.comporEntidade(documento, 0, (Ab45)controleAb45.getObjeto(), 0, null, 0l, null, null, null, null, 0, null, 0, null);
					da022Dao.saveOrUpdate(novoMovimento);
				}
			} catch (NonUniqueObject ex) {
				sprInconsistencias.addRow();
				sprInconsistencias.setValueAt("Foi encontrado mais que um documento de número: " + numero + " nesta empresa.",
					sprInconsistencias.getRowCount() - 1, "Descrição");
			}
		} else {
			// The text before ";" must be a valid long. Otherwise NumberFormatException propagates
			// and ends the whole run.
			idDocumento = Long.parseLong(texto.substring(0, posSeparador));
			documento = da02Dao.get(idDocumento, false);
		}

		// Exactly one not-found row is added, describing the document either by number or by ID,
		// depending on how it was looked up.
		if (documento == null) {
			sprInconsistencias.addRow();
			if (posSeparador == -1) {
				sprInconsistencias.setValueAt("Documento de número: " + numeroTexto + " não foi encontrado nesta empresa.",
					sprInconsistencias.getRowCount() - 1, "Descrição");
			} else {
				sprInconsistencias.setValueAt("Documento de ID: " + idDocumento + " não foi encontrado nesta empresa.",
					sprInconsistencias.getRowCount() - 1, "Descrição");
			}
		}

		return documento;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public CheckBox getChkElimarArquivo() {
		return chkElimarArquivo;
	}

	public ControleDeNavegacao getControleAb45() {
		return controleAb45;
	}

	public ControleDeNavegacao getControleDa10() {
		return controleDa10;
	}

	public Da20DAO getDa20Dao() {
		return da20Dao;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabelDa201ctac() {
		return labelDa201ctac;
	}

	public Label getLblAb45nome() {
		return lblAb45nome;
	}

	public Label getLblDa10nome() {
		return lblDa10nome;
	}

	public Label getLblDa20data() {
		return lblDa20data;
	}

	public Label getLblDa20nome() {
		return lblDa20nome;
	}

	public TextFieldNavegacao getNvgAb45Codigo() {
		return nvgAb45Codigo;
	}

	public TextFieldNavegacao getNvgDa10ctac() {
		return nvgDa10ctac;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPnlDocumentos() {
		return pnlDocumentos;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprDa02s() {
		return sprDa02s;
	}

	public TextFieldData getTxtDa20data() {
		return txtDa20data;
	}

	public TextFieldString getTxtDa20nome() {
		return txtDa20nome;
	}

	public TextFieldArquivo getTxtLocal() {
		return txtLocal;
	}
}
