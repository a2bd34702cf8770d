/*
 * Swing screen that lists open production batches, shows the selected batch's sub-documents and
 * production documents, and starts the capacity calculation (CRP) for it. The constructor calls
 * initComponents, which lays out three grids and the date, time and calculation-type fields, and
 * wires the navigation controls that fill the descriptive columns. windowLoad fills the batch grid
 * and preselects the first batch. A click on a batch row reloads both detail grids. The Calcular
 * button merges the date and time fields, runs the calculation on a worker thread, and then calls
 * windowLoad again. The ba11 field carries the current batch between these steps.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dimension;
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
import java.util.Calendar;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0501BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba1111DAO;
import sam.dao.spp.Ba111DAO;
import sam.dao.spp.Ba11DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab73;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

public class SPP0501 extends TelaProcesso {

	private Panel				panel1;
	private ScrollPane			scrollPane1;
	private Spread				sprBa11s;
	private Label				label1;
	private Panel				panel2;
	private ScrollPane			scrollPane2;
	/**
	 * Sub-document grid of the selected batch; its Processo and Descrição cells are filled only
	 * through controleAb73.
	 */
	private Spread				sprBa111s;
	private Panel				panel3;
	private ScrollPane			scrollPane3;
	/**
	 * Grid of the selected batch's production documents, with type, item and unit columns.
	 */
	private Spread				sprBa10s;
	private Label				lblDt;
	private TextFieldData		txtData;
	private Button				btnCalcular;
	private Label				lblHr;
	private TextFieldHora		txtHora;
	private JLabel				label2;
	private ComboBox			cmbCalculos;

	private Ba11DAO				ba11Dao;
	private Ba111DAO			ba111Dao;
	private Ba1111DAO			ba1111Dao;

	/**
	 * Navigation controls that fill grid columns from an id; controleAb76 is built for Ab50, not
	 * for a class matching its name.
	 */
	private ControleDeNavegacao	controleAb73;
	private ControleDeNavegacao	controleAb15;
	private ControleDeNavegacao	controleAb76;

	/**
	 * Batch the calculation runs on; null means none is available. windowLoad sets it to the first
	 * listed batch, a row click replaces it, and the Calcular button and its worker thread read
	 * it.
	 */
	private Ba11				ba11;
	
	// O "?" é substituído por "início" ou "fim" conforme o tipo de cálculo selecionado
	private String				textoLableData	= "Data ? da produção";
	private String				textoLableHora	= "Hora ? da produção";

	/**
	 * Builds the screen with absolute positioning (null layouts), then gets the DAOs, fills the
	 * combo, and defines grid columns and navigation controls. Column names passed to setNome are
	 * the keys used later by setValueAt, getValueAt and adicionaComponente, so renaming one must
	 * be done everywhere.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprBa11s = new Spread();
		label1 = new Label();
		panel2 = new Panel();
		scrollPane2 = new ScrollPane();
		sprBa111s = new Spread();
		panel3 = new Panel();
		scrollPane3 = new ScrollPane();
		sprBa10s = new Spread();
		lblDt = new Label();
		txtData = new TextFieldData();
		btnCalcular = new Button();
		lblHr = new Label();
		txtHora = new TextFieldHora();
		label2 = new JLabel();
		cmbCalculos = new ComboBox();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		panel1.setBorder(new TitledBorder("Batch de Produ\u00e7\u00e3o"));
		panel1.setLayout(null);

		sprBa11s.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				sprBa11sMouseClicked(e);
			}
		});
		scrollPane1.setViewportView(sprBa11s);
		panel1.add(scrollPane1);
		scrollPane1.setBounds(8, 19, 347, 202);

		label1.setText("Clique na linha desejada para selecionar o batch");
		panel1.add(label1);
		label1.setBounds(new Rectangle(new Point(8, 222), label1.getPreferredSize()));

		// Preferred size is the farthest right and bottom edge of any child plus the right and
		// bottom insets; e.g. scrollPane1 at x 8 with width 347 gives a width of 355 plus the
		// inset.
		Dimension panel1Size = new Dimension();
		for (int i = 0; i < panel1.getComponentCount(); i++) {
			Rectangle bounds = panel1.getComponent(i).getBounds();
			panel1Size.width = Math.max(bounds.x + bounds.width, panel1Size.width);
			panel1Size.height = Math.max(bounds.y + bounds.height, panel1Size.height);
		}
		Insets panel1Insets = panel1.getInsets();
		panel1Size.width += panel1Insets.right;
		panel1Size.height += panel1Insets.bottom;
		panel1.setMinimumSize(panel1Size);
		panel1.setPreferredSize(panel1Size);
		contentPane.add(panel1);
		panel1.setBounds(3, 4, 365, 242);

		panel2.setBorder(new TitledBorder("Sub-Documentos"));
		panel2.setLayout(null);

		scrollPane2.setViewportView(sprBa111s);
		panel2.add(scrollPane2);
		scrollPane2.setBounds(8, 19, 992, 366);

		Dimension panel2Size = new Dimension();
		for (int i = 0; i < panel2.getComponentCount(); i++) {
			Rectangle bounds = panel2.getComponent(i).getBounds();
			panel2Size.width = Math.max(bounds.x + bounds.width, panel2Size.width);
			panel2Size.height = Math.max(bounds.y + bounds.height, panel2Size.height);
		}
		Insets panel2Insets = panel2.getInsets();
		panel2Size.width += panel2Insets.right;
		panel2Size.height += panel2Insets.bottom;
		panel2.setMinimumSize(panel2Size);
		panel2.setPreferredSize(panel2Size);
		contentPane.add(panel2);
		panel2.setBounds(3, 250, 1009, 393);

		panel3.setBorder(new TitledBorder("Documentos de Produ\u00e7\u00e3o"));
		panel3.setLayout(null);

		scrollPane3.setViewportView(sprBa10s);
		panel3.add(scrollPane3);
		scrollPane3.setBounds(9, 19, 625, 215);

		Dimension panel3Size = new Dimension();
		for (int i = 0; i < panel3.getComponentCount(); i++) {
			Rectangle bounds = panel3.getComponent(i).getBounds();
			panel3Size.width = Math.max(bounds.x + bounds.width, panel3Size.width);
			panel3Size.height = Math.max(bounds.y + bounds.height, panel3Size.height);
		}
		Insets panel3Insets = panel3.getInsets();
		panel3Size.width += panel3Insets.right;
		panel3Size.height += panel3Insets.bottom;
		panel3.setMinimumSize(panel3Size);
		panel3.setPreferredSize(panel3Size);
		contentPane.add(panel3);
		panel3.setBounds(370, 4, 643, 242);

		lblDt.setText(textoLableData);
		contentPane.add(lblDt);
		lblDt.setBounds(350, 650, 115, lblDt.getPreferredSize().height);
		contentPane.add(txtData);
		txtData.setBounds(467, 647, 112, txtData.getPreferredSize().height);

		btnCalcular.setText("Calcular");
		btnCalcular.setMnemonic('C');
		btnCalcular.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCalcularActionPerformed(e);
			}
		});
		contentPane.add(btnCalcular);
		btnCalcular.setBounds(902, 645, 110, 24);

		lblHr.setText(textoLableHora);
		contentPane.add(lblHr);
		lblHr.setBounds(599, 650, 114, lblHr.getPreferredSize().height);
		contentPane.add(txtHora);
		txtHora.setBounds(714, 647, 45, txtHora.getPreferredSize().height);

		label2.setText("Tipo de c\u00e1lculo");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(117, 650), label2.getPreferredSize()));

		cmbCalculos.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				cmbCalculosItemStateChanged(e);
			}
		});
		contentPane.add(cmbCalculos);
		cmbCalculos.setBounds(194, 647, 137, cmbCalculos.getPreferredSize().height);

		Dimension contentPaneSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			contentPaneSize.width = Math.max(bounds.x + bounds.width, contentPaneSize.width);
			contentPaneSize.height = Math.max(bounds.y + bounds.height, contentPaneSize.height);
		}
		Insets contentPaneInsets = contentPane.getInsets();
		contentPaneSize.width += contentPaneInsets.right;
		contentPaneSize.height += contentPaneInsets.bottom;
		contentPane.setMinimumSize(contentPaneSize);
		contentPane.setPreferredSize(contentPaneSize);
		setLocationRelativeTo(getOwner());

		ba11Dao = RootDAO.factory.getBa11DAO();
		ba111Dao = RootDAO.factory.getBa111DAO();
		ba1111Dao = RootDAO.factory.getBa1111DAO();

		// Index 0 is "Futuro" and index 1 is "Passado"; btnCalcularActionPerformed passes index 1
		// as true and cmbCalculosItemStateChanged maps index 0 to "início", so the order of these
		// items matters.
		cmbCalculos.addItem("Futuro");
		cmbCalculos.addItem("Passado");

		txtData.setExibeDefault(true);

		// The Instancia column keeps the Ba11 object itself, so a selected row leads straight back
		// to its entity without another query.
		sprBa11s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setLarguraTexto(9));
		sprBa11s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10));
		sprBa11s.adicionaColuna(new ColunaString(30).setNome("Identifica\u00e7\u00e3o"));
		sprBa11s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprBa11s.setPermiteExclusao(false);
		sprBa11s.setPermiteInclusao(false);
		sprBa11s.setDisableAllCells(true);
		// Single selection makes getSelectedRow in sprBa11sMouseClicked refer to exactly one
		// batch.
		sprBa11s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprBa11s.configuraSpread();

		sprBa111s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setLarguraTexto(9));
		sprBa111s.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Processo").setLarguraTexto(6));
		sprBa111s.adicionaColuna(new ColunaString(100).setNome("Descri\u00e7\u00e3o").setLarguraTexto(85));
		// Quantity with 6 decimal places, accepted between 0 and 99999999.999999.
		sprBa111s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999D)).setNome("Quantidade").setLarguraTexto(15));
		sprBa111s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprBa111s.setPermiteExclusao(false);
		sprBa111s.setPermiteInclusao(false);
		sprBa111s.setDisableAllCells(true);
		sprBa111s.configuraSpread();

		controleAb73 = new ControleDeNavegacao(Ab73.class);
		// Links Ab73 fields to the Processo and Descrição columns; row filling later passes only
		// the Ab73 id through setObjetoIdSpread.
		controleAb73.adicionaComponente(sprBa111s, "ab73codigo", "Processo", true);
		controleAb73.adicionaComponente(sprBa111s, "ab73descr", "Descri\u00e7\u00e3o");

		sprBa10s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true)).setNome("Tipo").setLarguraTexto(5));
		sprBa10s.adicionaColuna(new ColunaString(100).setNome("Descri\u00e7\u00e3o").setLarguraTexto(20));
		sprBa10s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setLarguraTexto(9));
		sprBa10s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(12));
		sprBa10s.adicionaColuna(new ColunaData().setNome("Entrega").setLarguraTexto(12));
		sprBa10s.adicionaColuna(new ColunaString(1).setNome("P/S").setLarguraTexto(3));
		sprBa10s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("C\u00f3digo").setLarguraTexto(15));
		sprBa10s.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o Item").setLarguraTexto(25));
		sprBa10s.adicionaColuna(new ColunaString(6).setNome("Un. Uso").setLarguraTexto(7));
		sprBa10s.setPermiteExclusao(false);
		sprBa10s.setPermiteInclusao(false);
		sprBa10s.setDisableAllCells(true);
		sprBa10s.configuraSpread();

		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(sprBa10s, "ab15codigo", "Tipo", true);
		controleAb15.adicionaComponente(sprBa10s, "ab15nome", "Descri\u00e7\u00e3o");

		// Items come from Ab50 joined to Aa50 by ab50item = aa50id, with the company filter
		// appended. The per-row filter reads the row's P/S cell: "P" searches ab50mps = 1,
		// anything else ab50mps = 2, which mirrors how sprBa111sMouseClicked writes "P" for 1 and
		// "S" otherwise. The P/S cell must hold a value, since equals is called on it.
		controleAb76 = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()), "mps", sprBa10s.getValorString(linha, "P/S").equals("P") ? 1 : 2);
			}
		};
		controleAb76.adicionaComponente(sprBa10s, "ab50codigo", "C\u00f3digo", true);
		controleAb76.adicionaComponente(sprBa10s, "aa50na", "Descri\u00e7\u00e3o Item");
		controleAb76.adicionaComponente(sprBa10s, "ab50umu", "Un. Uso");

		txtHora.setExibeDefault(true);

		// Focus starts on the date field, the first input the calculation needs.
		super.setComponenteFocoInicial(txtData);
	}

	@Override
	protected void windowLoad() {
		try {
			sprBa11s.apagarSpread();
			sprBa111s.apagarSpread();
			sprBa10s.apagarSpread();

			List<Ba11> listBa11s = ba11Dao.findByCriadosAndEmProcesso();
			// Reset before loading so an empty or null list leaves no batch selected and Calcular
			// shows its warning.
			ba11 = null;

			if (listBa11s != null && listBa11s.size() > 0) {
				for (Ba11 ba11 : listBa11s) {

					sprBa11s.addRow();
					int linha = sprBa11s.getRowCount() - 1;

					sprBa11s.setValueAt(ba11.getBa11num(), linha, "N\u00famero");
					sprBa11s.setValueAt(ba11.getBa11data(), linha, "Data");
					sprBa11s.setValueAt(ba11.getBa11ident(), linha, "Identifica\u00e7\u00e3o");
					sprBa11s.setValueAt(ba11, linha, "Instancia");
				}
				// Preselects the first batch so Calcular can run without a click; the grid row
				// itself is not selected here.
				ba11 = (Ba11) sprBa11s.getValueAt(0, "Instancia");
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir batch's.");
			dispose();
		}
	}

	/**
	 * Reloads both detail grids for the clicked batch. The field ba11 is replaced before any
	 * query, so if a later step fails the selection has already changed and the grids may be
	 * partly filled.
	 */
	private void sprBa11sMouseClicked(MouseEvent e) {
		try {
			ba11 = (Ba11) sprBa11s.getValueAt(sprBa11s.getSelectedRow(), "Instancia");

			sprBa111s.apagarSpread();
			List<Ba111> listBa111s = ba111Dao.findByIdBatch(ba11.getBa11id());

			if (listBa111s != null && listBa111s.size() > 0) {
				for (Ba111 ba111 : listBa111s) {

					sprBa111s.addRow();
					int linha = sprBa111s.getRowCount() - 1;

					sprBa111s.setValueAt(ba111.getBa111num(), linha, "N\u00famero");
					// Only the process id is set; the Processo and Descrição cells come from
					// controleAb73.
					controleAb73.setObjetoIdSpread(ba111.getAb73().getAb73id(), linha);
					sprBa111s.setValueAt(ba111.getBa111qtproc(), linha, "Quantidade");
				}
			}

			// The grid was just cleared, so loop index i equals the row index created by each
			// addRow call and is used directly as the row.
			sprBa10s.apagarSpread();
			ListResultSet listaBa10s = ba1111Dao.findDocProdByBatch(ba11.getBa11id());

			if (listaBa10s != null && listaBa10s.size() > 0) {
				for (int i = 0; i < listaBa10s.size(); i++) {

					sprBa10s.addRow();

					controleAb15.setObjetoIdSpread(listaBa10s.getLong(i, "ba10tipo"), i);
					sprBa10s.setValueAt(listaBa10s.getInteger(i, "ba10num"), i, "N\u00famero");
					sprBa10s.setValueAt(listaBa10s.getDate(i, "ba10data"), i, "Data");
					sprBa10s.setValueAt(listaBa10s.getDate(i, "ba10entrega"), i, "Entrega");
					// The P/S cell is filled before controleAb76 receives the id, and that
					// control's getWhereNavegacao reads the P/S cell of the same row; e.g. ab50mps
					// 1 writes "P", which later filters items by ab50mps = 1.
					sprBa10s.setValueAt(listaBa10s.getInteger(i, "ab50mps").intValue() == 1 ? "P" : "S", i, "P/S");

					controleAb76.setObjetoIdSpread(listaBa10s.getLong(i, "ab50id"), i);
					sprBa10s.setValueAt(listaBa10s.getString(i, "ab50umu"), i, "Un. Uso");
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir dados do batch.");
		}
	}

	/**
	 * Requires a batch and a confirmation; only a NO_OPTION answer cancels. Whatever the outcome,
	 * the finally block calls windowLoad.
	 */
	private void btnCalcularActionPerformed(ActionEvent e) {
		if (ba11 == null) {
			Mensagem.exibirMensagem("É necessário selecionar um Batch de Produção para efetuar o cálculo", TipoMensagem.WARNING);
			return;
		}
		
		if (Mensagem.exibirMensagem("Confirma o cálculo das capacidades (CRP)?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
			return;
		}
		
		try {
			// The calculation runs inside execucao on the worker thread; the business object gets
			// the thread control object so it can follow the cancelable progress.
			MultitecSwingThread threadCalculoCapacidades = new MultitecSwingThread("Aguarde... ", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPP0501BO bo = ProcessoMultitec.factory.getSPP0501BO();
					bo.setControleThread(getControleThread());
					
					// Date and time come from separate fields. Hour and minute from the time field
					// overwrite those of the date calendar; e.g. a time of 14:30 sets hour 14 and
					// minute 30 on the chosen day, while seconds and milliseconds remain as the
					// date field returned them.
					Calendar calendarData = txtData.getValorCalendar();
					Calendar calendarHora = txtHora.getValorCalendar();
					
					calendarData.set(Calendar.HOUR_OF_DAY, calendarHora.get(Calendar.HOUR_OF_DAY));
					calendarData.set(Calendar.MINUTE, calendarHora.get(Calendar.MINUTE));
					
					// The last argument is true only when "Passado" (index 1) is selected.
					bo.calcularCRP(calendarData.getTime(), ba11.getBa11id(), cmbCalculos.getSelectedIndex() == 1);
					return true;
				}
			};

			// The success message appears only when iniciaExecucao returns true.
			if (threadCalculoCapacidades.iniciaExecucao()) {
				Mensagem.exibirMensagem("Cálculo das capacidades efetuado com sucesso.");
			}
		} catch (ValidacaoException vex) {
			Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao efetuar cálculo das capacidades.");
		} finally {
			// Runs on success, on failure and on a validation warning alike. It reloads the batch
			// list and clears the two detail grids, so the screen never shows data from before the
			// calculation. It also resets ba11 to the first batch listed, or to null when none is listed.
			windowLoad();
		}
		
	}

	/**
	 * Rewrites both labels from the "?" templates: index 0 gives "Data início da produção" and
	 * "Hora início da produção", any other index gives the "fim" versions.
	 */
	private void cmbCalculosItemStateChanged(ItemEvent e) {
		if (cmbCalculos.getSelectedIndex() == 0) {
			lblDt.setText(textoLableData.replace("?", "início"));
			lblHr.setText(textoLableHora.replace("?", "início"));
		} else {
			lblDt.setText(textoLableData.replace("?", "fim"));
			lblHr.setText(textoLableHora.replace("?", "fim"));			
		}
	}

	/**
	 * Accessors exposing the screen's components and navigation controls; they return the same
	 * instances the screen uses, so changes through them affect the live screen.
	 */
	public Button getBtnCalcular() {
		return btnCalcular;
	}

	public Label getLabel1() {
		return label1;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprBa10s() {
		return sprBa10s;
	}

	public Spread getSprBa111s() {
		return sprBa111s;
	}

	public Spread getSprBa11s() {
		return sprBa11s;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}
	
	public Label getLblDt() {
		return lblDt;
	}
	
	public Label getLblHr() {
		return lblHr;
	}

	public TextFieldHora getTxtHora() {
		return txtHora;
	}
	
	public JLabel getLabel2() {
		return label2;
	}
	
	public ComboBox getCmbCalculos() {
		return cmbCalculos;
	}
	
	public ControleDeNavegacao getControleAb73() {
		return controleAb73;
	}
	
	public ControleDeNavegacao getControleAb15() {
		return controleAb15;
	}
	
	public ControleDeNavegacao getControleAb76() {
		return controleAb76;
	}
	
    /**
     * Builds the components before sizing the window; the final setBounds fixes size and position
     * at (100, 100), replacing the location set by setLocationRelativeTo in initComponents.
     */
    public SPP0501(Frame parent) {
		super(parent);
		setTitle("SPP0501 - Cálculo das Capacidades (CRP)");
		initComponents();
		setBounds(100, 100, 1024, 737);
	}
}
