/*
 * Swing process screen that lists, for a range of assets, the scheduled services whose measurement
 * indicators were reached, and lets the user tick rows to generate service orders from them.
 * initComponents builds a fixed-position layout and binds navigation controls to the range fields
 * and the grid. windowLoad reads up to five indicator names from configuration and adds a pair of
 * integer columns for each one found. "Mostrar" asks SMR2014BO for matching services and fills one
 * row per Be013 instance; "Gerar" gathers the measurement values of ticked rows into a MultiKeyMap
 * and hands it back to the business object. The indicator name fields and dtOS are shared state:
 * column names are rebuilt from the indicator names in three methods, and the date recorded by
 * Mostrar must still match the date field when Gerar runs.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR2014BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab25;
import sam.vo.smr.Be01;
import sam.vo.smr.Be013;

/**
 * Geração de ordens de serviço a partir do monitoramento de medições
 */
public class SMR2014 extends TelaProcesso {
	
	private Panel panel1;
	private ScrollPane scrollPane2;
	private Spread sprMedicoes;
	private Button btnGerar;
	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;
	private Button btnMostrar;
	private Label label1;
	private TextFieldDecimal txtPercentual;
	private Label label2;
	private TextFieldData txtDtOS;
	
	private ControleDeNavegacao controleAb25Ini;
	private ControleDeNavegacao controleAb25Fin;
	private ControleDeNavegacao controleBe01;
	private ControleDeNavegacao controleAb25;
	private Ab01DAO ab01Dao;
	
	/**
	 * Display names of the five measurement indicators, filled in windowLoad. A null value means
	 * the indicator is not configured, so its two columns are neither created, filled nor read.
	 * Each name also forms the column keys "Indicador: " and "Medição: " plus the name, so
	 * windowLoad, Mostrar and Gerar must build these strings identically.
	 */
	private String indMed0 = null, indMed1 = null, indMed2 = null, indMed3 = null, indMed4 = null;
	/**
	 * Date-field value captured when Mostrar was last pressed. Gerar compares it with the current
	 * field and refuses to proceed if the user changed the date after listing the services.
	 */
	private Date dtOS = null;

	/**
	 * Sets the title and builds the fixed part of the screen; the configuration-dependent grid
	 * columns are added later, in windowLoad.
	 */
	public SMR2014(final Frame frame) {
		super(frame);
		setTitle("SMR2014 - Gerar Ordens de Serviço a partir das Medições");
		initComponents();
	}

	/**
	 * Builds every component with null layouts and explicit pixel bounds, then wires the
	 * navigation controls. Only the seven fixed grid columns are added here; the indicator and
	 * instance columns depend on configuration and are appended in windowLoad, which also calls
	 * configuraSpread.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		scrollPane2 = new ScrollPane();
		sprMedicoes = new Spread();
		btnGerar = new Button();
		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();
		btnMostrar = new Button();
		label1 = new Label();
		txtPercentual = new TextFieldDecimal();
		label2 = new Label();
		txtDtOS = new TextFieldData();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing positions children automatically, so every component added
		// below needs its own setBounds call.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Servi\u00E7os Agendados", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- sprMedicoes ----
			sprMedicoes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane2.setViewportView(sprMedicoes);

			panel1.add(scrollPane2);
			scrollPane2.setBounds(6, 15, 997, 489);

			{ // compute preferred size
				// A null-layout panel has no manager to report a size, so the preferred size is
				// the farthest right and bottom edge of any child plus the right and bottom
				// insets. For example, the scroll pane at x 6 with width 997 gives a width of 1003
				// plus the border's right inset.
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
		panel1.setBounds(5, 73, 1010, 510);

		//---- btnGerar ----
		btnGerar.setText("Gerar");
		btnGerar.setMnemonic('G');
		// The anonymous listener only delegates, keeping the generation logic in
		// btnGerarActionPerformed.
		btnGerar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnGerarActionPerformed(e);
			}
		});
		contentPane.add(btnGerar);
		btnGerar.setBounds(892, 40, 121, 29);

		//======== pnlControleAb25 ========
		{
			pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb25.setLayout(null);

			//---- labelAb25codigoIni ----
			labelAb25codigoIni.setText("Inicial");
			pnlControleAb25.add(labelAb25codigoIni);
			labelAb25codigoIni.setBounds(new Rectangle(new Point(12, 21), labelAb25codigoIni.getPreferredSize()));

			//---- nvgAb25codigoIni ----
			nvgAb25codigoIni.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoIni);
			nvgAb25codigoIni.setBounds(48, 15, 99, nvgAb25codigoIni.getPreferredSize().height);

			//---- lblAb25nomeIni ----
			lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeIni);
			lblAb25nomeIni.setBounds(152, 15, 268, 20);

			//---- labelAb25codigoFin ----
			labelAb25codigoFin.setText("Final");
			pnlControleAb25.add(labelAb25codigoFin);
			labelAb25codigoFin.setBounds(new Rectangle(new Point(12, 46), labelAb25codigoFin.getPreferredSize()));

			//---- nvgAb25codigoFin ----
			nvgAb25codigoFin.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoFin);
			nvgAb25codigoFin.setBounds(48, 40, 99, nvgAb25codigoFin.getPreferredSize().height);

			//---- lblAb25nomeFin ----
			lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeFin);
			lblAb25nomeFin.setBounds(152, 40, 268, 20);
			pnlControleAb25.add(btlAb25);
			btlAb25.setBounds(424, 21, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb25.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb25.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb25.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb25.setMinimumSize(preferredSize);
				pnlControleAb25.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb25);
		pnlControleAb25.setBounds(5, 5, 473, 68);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(765, 40, 121, 29);

		//---- label1 ----
		label1.setText("% da margem p/ considerar medi\u00e7\u00e3o");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(483, 55), label1.getPreferredSize()));

		//---- txtPercentual ----
		txtPercentual.setMaxValue(100.0);
		txtPercentual.setMinValue(0.0);
		txtPercentual.setText("0");
		contentPane.add(txtPercentual);
		txtPercentual.setBounds(660, 50, 51, txtPercentual.getPreferredSize().height);

		//---- label2 ----
		label2.setText("Data da ordem de servi\u00E7o");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(483, 30), label2.getPreferredSize()));
		contentPane.add(txtDtOS);
		txtDtOS.setBounds(612, 25, 99, txtDtOS.getPreferredSize().height);

		{ // compute preferred size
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
		// pack sizes the dialog from the content pane's preferred size, so the size computation
		// just above must run first.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Configuration DAO, used only in windowLoad to read the indicator names.
		ab01Dao = RootDAO.factory.getAb01DAO();
		
		// The initial and final controls each tie a code field to its name label; the button list
		// combines both into the asset-range filter that Mostrar later reads through
		// getWhereInicialFinal.
		controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");
		
		controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");
		
		btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[]{"ab25codigo;Código", "ab25nome;Nome"}, controleAb25Ini, controleAb25Fin);
		
		//configuração do spread
		sprMedicoes.adicionaColuna(new ColunaCheckBox(true).setNome("Gerar").setLarguraTexto(5));
		// The column names set here serve as keys for every setValueAt, getValueAt, getValor call
		// and navigation mapping below. Renaming a column means changing each of those string
		// lookups as well.
		sprMedicoes.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Bem").setLarguraTexto(10).setEditavel(false));
		sprMedicoes.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(30).setEditavel(false));
		sprMedicoes.adicionaColuna(new ColunaString().setNome("C. Custo").setLarguraTexto(25).setEditavel(false));
		sprMedicoes.adicionaColuna(new ColunaData().setNome("Última Manutenção").setLarguraTexto(14).setEditavel(false));
		sprMedicoes.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("Serviço").setLarguraTexto(11).setEditavel(false));
		sprMedicoes.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(25).setEditavel(false));
		
		// Grid-bound asset control that left-joins Ab20 so the cost-centre column can show the
		// code and name joined by a dash. Its where clause limits navigation to assets whose
		// ab25smr equals 1, plus the standard filter built for this screen's client/server id.
		controleAb25 = new ControleDeNavegacao(Ab25.class, "LEFT JOIN Ab20 ON ab20id = ab25cc"){
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer coluna) {
				return ParametrosWhere.createWhere("ab25smr = :smr " + RootDAO.getWherePadrao("AND", Ab25.class, SMR2014.this.getIdClientServer()), "smr", 1); 
			}
		};
		// Mostrar fills these three columns by passing the asset id to setObjetoIdSpread instead
		// of setting the cells directly.
		controleAb25.adicionaComponente(sprMedicoes, "ab25codigo", "Bem" , true);
		controleAb25.adicionaComponente(sprMedicoes, "ab25nome", "Nome");
		controleAb25.adicionaComponente(sprMedicoes, "CONCAT(ab20codigo, '-', ab20nome)", "C. Custo");
		
		// The service control fills the Serviço and Descrição columns in the same way, from the
		// Be01 id of each row.
		controleBe01 = new ControleDeNavegacao(Be01.class);
		controleBe01.adicionaComponente(sprMedicoes, "be01codigo", "Serviço" , true);
		controleBe01.adicionaComponente(sprMedicoes, "be01descr", "Descrição");
		
		txtDtOS.setExibeDefault(true);
		
		// Focus starts on the initial asset code and then moves through the range, date, margin
		// and the two buttons.
		super.setComponenteFocoInicial(nvgAb25codigoIni);
		super.setFocusOrder(nvgAb25codigoIni, nvgAb25codigoFin, txtDtOS, txtPercentual, btnMostrar, btnGerar);
	}
	
	/**
	 * Sets the default initial and final range, loads the indicator names, then appends the
	 * dynamic columns. It finishes with configuraSpread once the full column list is known.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
		
		// Fetches configuration entries with keys from INDMED0 to INDMED4 for the SMR module. Each
		// key that is returned fills its matching field with the entry content; any key not
		// returned leaves its field null.
		List<Ab01> listAb01 = (List<Ab01>)ab01Dao.findBetweenCcp("INDMED0", "INDMED4", "SMR");
		if (listAb01 != null && listAb01.size()>0) {
			for (final Ab01 ab01 : listAb01) {
				if (ab01.getAb01ccp().equals("INDMED0"))
					indMed0 = ab01.getAb01conteudo();
				if (ab01.getAb01ccp().equals("INDMED1"))
					indMed1 = ab01.getAb01conteudo();
				if (ab01.getAb01ccp().equals("INDMED2"))
					indMed2 = ab01.getAb01conteudo();
				if (ab01.getAb01ccp().equals("INDMED3"))
					indMed3 = ab01.getAb01conteudo();
				if (ab01.getAb01ccp().equals("INDMED4"))
					indMed4 = ab01.getAb01conteudo();
			}			
		}
		
		// Each configured indicator adds two read-only integer columns. The width is 8 plus the
		// name length so the header fits; for example, an indicator named "KM" gets a width of 10.
		if (indMed0 != null) {
			sprMedicoes.adicionaColuna(new ColunaInteger().setNome("Indicador: "+indMed0).setLarguraTexto(8+indMed0.length()).setEditavel(false));
			sprMedicoes.adicionaColuna(new ColunaInteger().setNome("Medição: "+indMed0).setLarguraTexto(8+indMed0.length()).setEditavel(false));
		}
		if (indMed1 != null) {
			sprMedicoes.adicionaColuna(new ColunaInteger().setNome("Indicador: "+indMed1).setLarguraTexto(8+indMed1.length()).setEditavel(false));
			sprMedicoes.adicionaColuna(new ColunaInteger().setNome("Medição: "+indMed1).setLarguraTexto(8+indMed1.length()).setEditavel(false));
		}
		if (indMed2 != null) {
			sprMedicoes.adicionaColuna(new ColunaInteger().setNome("Indicador: "+indMed2).setLarguraTexto(8+indMed2.length()).setEditavel(false));
			sprMedicoes.adicionaColuna(new ColunaInteger().setNome("Medição: "+indMed2).setLarguraTexto(8+indMed2.length()).setEditavel(false));
		}
		if (indMed3 != null) {
			sprMedicoes.adicionaColuna(new ColunaInteger().setNome("Indicador: "+indMed3).setLarguraTexto(8+indMed3.length()).setEditavel(false));
			sprMedicoes.adicionaColuna(new ColunaInteger().setNome("Medição: "+indMed3).setLarguraTexto(8+indMed3.length()).setEditavel(false));
		}
		if (indMed4 != null) {
			sprMedicoes.adicionaColuna(new ColunaInteger().setNome("Indicador: "+indMed4).setLarguraTexto(8+indMed4.length()).setEditavel(false));
			sprMedicoes.adicionaColuna(new ColunaInteger().setNome("Medição: "+indMed4).setLarguraTexto(8+indMed4.length()).setEditavel(false));
		}
		// Holds the Be013 object for each row so Gerar can recover it. It is appended after the
		// optional indicator columns.
		sprMedicoes.adicionaColuna(new ColunaInstancia().setNome("Instância"));
		
		// Rows come only from Mostrar; the user cannot insert rows.
		sprMedicoes.setPermiteInclusao(false);
		
		sprMedicoes.configuraSpread();
	}
	
	/**
	 * Records the chosen date and clears the grid, then runs the query in a cancellable background
	 * task. The recorded date is what Gerar later checks against.
	 */
	private void btnMostrarActionPerformed(final ActionEvent e) {
		try {
			dtOS = txtDtOS.getValorDate();
			sprMedicoes.apagarSpread();
			
			// The success message appears only when iniciaExecucao yields true. execucao returns
			// false when nothing was found, after showing its own message.
			if (new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SMR2014BO smr2014bo = ProcessoMultitec.factory.getSMR2014BO();
					smr2014bo.setControleThread(getControleThread());
					
					// Receives the asset-range where clause, the margin percentage and the order
					// date. It returns a MultiKeyMap keyed by Be013 instance, holding an integer
					// per indicator under keys med0 to med4.
					MultiKeyMap valores = smr2014bo.gerarServicoPorMedicaoAtingida(btlAb25.getWhereInicialFinal(), txtPercentual.getValorDecimal(), txtDtOS.getValorDate());
					
					if (valores != null && valores.size() > 0) {
						Be01 be01;
						int row = 0;
						// The key set is cast through a raw Set to reach the Be013 keys. row
						// counts the rows added since the grid was cleared, so it equals the index
						// of the row that addRow has just created.
						for (final Be013 instancia : (Set<Be013>) (Set) valores.keySet()) {
							be01 = instancia.getBe01();
							
							sprMedicoes.addRow();
							
							sprMedicoes.setValueAt(instancia, row, "Instância");
							controleAb25.setObjetoIdSpread(instancia.getAb25().getAb25id(), row);
							sprMedicoes.setValueAt(instancia.getBe013ultmanut(), row, "Última Manutenção");
							controleBe01.setObjetoIdSpread(be01.getBe01id(), row);
							// For each configured indicator, the Indicador column gets the
							// matching be01medN field of the service, and the Medição column gets
							// the value the business object returned for this instance under key
							// medN.
							if (indMed0 != null) {
								sprMedicoes.setValueAt(be01.getBe01med0(), row, "Indicador: "+indMed0);
								sprMedicoes.setValueAt(valores.getValorInteger(instancia, "med0"), row, "Medição: "+indMed0);
							}
							if (indMed1 != null) {
								sprMedicoes.setValueAt(be01.getBe01med1(), row, "Indicador: "+indMed1);
								sprMedicoes.setValueAt(valores.getValorInteger(instancia, "med1"), row, "Medição: "+indMed1);
							}
							if (indMed2 != null) {
								sprMedicoes.setValueAt(be01.getBe01med2(), row, "Indicador: "+indMed2);
								sprMedicoes.setValueAt(valores.getValorInteger(instancia, "med2"), row, "Medição: "+indMed2);
							}
							if (indMed3 != null) {
								sprMedicoes.setValueAt(be01.getBe01med3(), row, "Indicador: "+indMed3);
								sprMedicoes.setValueAt(valores.getValorInteger(instancia, "med3"), row, "Medição: "+indMed3);
							}
							if (indMed4 != null) {
								sprMedicoes.setValueAt(be01.getBe01med4(), row, "Indicador: "+indMed4);
								sprMedicoes.setValueAt(valores.getValorInteger(instancia, "med4"), row, "Medição: "+indMed4);
							}
							row++;
						}
					} else {
						Mensagem.exibirMensagem("Nenhum serviço foi gerado com os dados informados.");
						return false;
					}
					
					return true;
				}
			}.iniciaExecucao()) {
				
				Mensagem.exibirMensagem("Serviços gerados com sucesso.");
			}
		} catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao exibir serviços a executar.");
		}
	}

	/**
	 * Checks, in order, that the grid has rows, that the date is unchanged since Mostrar, and that
	 * the user confirms. It then builds the values from ticked rows and asks the business object
	 * to generate the orders.
	 */
	private void btnGerarActionPerformed(final ActionEvent e) {
		try {
			if (sprMedicoes.getRowCount() == 0) {
				Mensagem.exibirMensagem("Nenhum serviço foi selecionado para gerar O.S.",TipoMensagem.WARNING);
				return;
			}
			
			// If the date was edited after Mostrar, the listed values may not correspond to it, so
			// the user is sent back to the date field to list the services again.
			if (dtOS.compareTo(txtDtOS.getValorDate()) != 0) {
				Mensagem.exibirMensagem("A data da ordem de serviço está diferente da que foi informada para gerar os serviços em tela. \n" +
						 "É necessário regerar os serviços antes da geração efetiva da O.S.", TipoMensagem.INFORMATION);
				txtDtOS.requestFocus();
				return;
			}
			
			// 1 = resposta negativa
			if (Mensagem.exibirMensagem("Confirma geração das O.S.?",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				// Declining leaves the grid untouched, so the user can adjust the ticks and try
				// again.
				return;
			}
			
			if (new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					// The map declares all five keys, but values are put only for configured
					// indicators and only for rows whose Gerar box is ticked. If no box is ticked,
					// the map stays empty and is still passed on.
					final MultiKeyMap valores = new MultiKeyMap("med0, med1, med2, med3, med4");
					
					Be013 instancia;
					for (int row = 0; row < sprMedicoes.getRowCount(); row++) {
						if (sprMedicoes.getValorBoolean(row, "Gerar")) {
							// Recovers the Be013 object that Mostrar stored in the Instância
							// column, which is the key the business object expects.
							instancia = (Be013) sprMedicoes.getValueAt(row, "Instância");
							if (indMed0 != null)
								valores.put(instancia, "med0", sprMedicoes.getValorInteger(row, "Medição: "+indMed0));
							if (indMed1 != null)
								valores.put(instancia, "med1", sprMedicoes.getValorInteger(row, "Medição: "+indMed1));
							if (indMed2 != null)
								valores.put(instancia, "med2", sprMedicoes.getValorInteger(row, "Medição: "+indMed2));
							if (indMed3 != null)
								valores.put(instancia, "med3", sprMedicoes.getValorInteger(row, "Medição: "+indMed3));
							if (indMed4 != null)
								valores.put(instancia, "med4", sprMedicoes.getValorInteger(row,"Medição: "+indMed4));
						}
					}
					
					SMR2014BO smr2014bo = ProcessoMultitec.factory.getSMR2014BO();
					smr2014bo.setControleThread(getControleThread());
					// Receives the current date field, which the earlier check has shown to equal
					// dtOS.
					smr2014bo.gerarOSPorMedicoes(valores, txtDtOS.getValorDate());
					
					return true;
				}
			}.iniciaExecucao()) {
				
				// Clearing the grid after success means Gerar will refuse to run again until
				// Mostrar lists the services anew.
				Mensagem.exibirMensagem("Geração da O.S. efetuada com sucesso.");
				
				sprMedicoes.apagarSpread();
			}
		} catch (ValidacaoException err) {
			Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
		} catch (Exception err) {
			TelaErro.trataErro(err, "Erro ao gerar ordens de serviço.");
		}
	}

	/**
	 * Accessors return the component instances built in initComponents, so callers act directly on
	 * the live screen.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Button getBtnGerar() {
		return btnGerar;
	}

	public Spread getSprMedicoes() {
		return sprMedicoes;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldDecimal getTxtPercentual() {
		return txtPercentual;
	}

	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}

	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}

	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}

	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}

	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}

	public TextFieldNavegacao getNvgAb25codigoFin() {
		return nvgAb25codigoFin;
	}

	public Label getLblAb25nomeFin() {
		return lblAb25nomeFin;
	}

	public ButtonList getBtlAb25() {
		return btlAb25;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

}
