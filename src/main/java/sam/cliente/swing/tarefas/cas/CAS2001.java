/*
 * A Swing screen that lists eSocial event records (Aa16) filtered by status and date range, and
 * lets the user regenerate, transmit, delete or edit them. initComponents places every component
 * by absolute bounds, creates the two DAOs, defines the grid columns and links the worker columns
 * to a navigation control over Ab83. windowLoad fills the combos from legend lists, then runs the
 * refresh path: the business object reprocesses records in a background thread, and only if that
 * returns true does preencherSpread query and redraw the grid. exibirAa16s stores each whole Aa16
 * in a hidden column, which the transmit, delete and edit actions read back by row index. Each of
 * the five event buttons opens a dialog and then reloads the grid.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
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
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.cas.CAS2001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa16DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa16;
import sam.vo.cgs.Ab83;

/**
 * Every data action reads its inputs from the grid and the two combos, and the actions that change
 * records finish by calling preencherSpread so the grid matches the stored state.
 */
public class CAS2001 extends TelaProcesso {

	private Label label1;
	private ComboBox cmbAa16status;
	private Label label2;
	private Label label3;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Button btnFiltrar;
	private Panel panel1;
	private ScrollPane scrollPane1;
	private Spread sprAa16s;
	private Panel panel2;
	private Button btnTransmitir;
	private Button btnExcluir;
	private Button btnAtualizar;
	private Label label4;
	private ComboBox cmbAa16tpAmb;
	private Panel panel3;
	private Button btnEventosPeriodicos;
	private Button btnReabrirEventosPeriodicos;
	private Button btnFecharEventosPeriodicos;
	private Button btnEventosNaoPeriodicos;
	private Button btnExcluirEventos;
	private ControleDeNavegacao controleAb83Trab;
	
	/**
	 * Both DAOs are assigned inside initComponents, so they are null until the constructor has
	 * finished; aa131dao only supplies legend lists for combos, while aa16dao only runs the
	 * filtered query.
	 */
	private Aa131DAO aa131dao;
	private Aa16DAO aa16dao;
	
	/**
	 * Bound to the "Editar" button column; it delegates to do_botaoEditar_ActionPerformed, which
	 * works from the grid's currently selected row rather than from the event.
	 */
	private Action botaoEditarAction = new AbstractAction() {
		public void actionPerformed(ActionEvent evt) {
			do_botaoEditar_ActionPerformed(evt);
		}
	};
	
	

	/**
	 * Only builds and lays out the window; no data is loaded here, since that happens in
	 * windowLoad.
	 */
	public CAS2001(Frame owner) {
		super(owner);
		initComponents();
	}

	private void initComponents() {
		label1 = new Label();
		cmbAa16status = new ComboBox();
		label2 = new Label();
		label3 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		btnFiltrar = new Button();
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprAa16s = new Spread();
		panel2 = new Panel();
		btnTransmitir = new Button();
		btnExcluir = new Button();
		btnAtualizar = new Button();
		label4 = new Label();
		cmbAa16tpAmb = new ComboBox();
		panel3 = new Panel();
		btnEventosPeriodicos = new Button();
		btnReabrirEventosPeriodicos = new Button();
		btnFecharEventosPeriodicos = new Button();
		btnEventosNaoPeriodicos = new Button();
		btnExcluirEventos = new Button();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every component is positioned by setBounds below, which is why the
		// window's preferred size has to be computed by hand at the end.
		contentPane.setLayout(null);

		// ---- label1 ----
		label1.setText("Status");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(15, 28), label1.getPreferredSize()));

		// ---- cmbAa16status ----
		cmbAa16status.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				cmbAa16statusItemStateChanged(e);
			}
		});
		contentPane.add(cmbAa16status);
		cmbAa16status.setBounds(51, 21, 139, cmbAa16status.getPreferredSize().height);

		// ---- label2 ----
		label2.setText("Data de");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(211, 28), label2.getPreferredSize()));

		// ---- label3 ----
		label3.setText("at\u00e9");
		contentPane.add(label3);
		label3.setBounds(367, 28, 18, label3.getPreferredSize().height);
		contentPane.add(txtDataInicial);
		txtDataInicial.setBounds(252, 21, 100, txtDataInicial.getPreferredSize().height);
		contentPane.add(txtDataFinal);
		txtDataFinal.setBounds(395, 21, 100, txtDataFinal.getPreferredSize().height);

		// ---- btnFiltrar ----
		btnFiltrar.setText("Filtrar");
		btnFiltrar.setMnemonic('F');
		btnFiltrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnFiltrarActionPerformed(e);
			}
		});
		contentPane.add(btnFiltrar);
		btnFiltrar.setBounds(505, 21, 81, 21);

		// ======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Filtros", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
				new Font("Tahoma", Font.BOLD, 11)));
		// The titled panels are added after the controls they frame; Swing paints lower-index
		// children on top, so these borders are drawn behind the filter fields and buttons instead
		// of covering them.
		contentPane.add(panel1);
		panel1.setBounds(4, 5, 1002, 50);

		// ---- sprAa16s ----
		sprAa16s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// AUTO_RESIZE_OFF keeps the widths set by setLarguraTexto instead of squeezing columns to
		// fit, so the scroll pane scrolls horizontally when the columns are wider than 990 pixels.
		scrollPane1.setViewportView(sprAa16s);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(10, 74, 990, 501);

		// ======== panel2 ========
		panel2.setBorder(new TitledBorder(null, "Registros", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
				new Font("Tahoma", Font.BOLD, 11)));
		contentPane.add(panel2);
		// The "Registros" border panel spans the scroll pane's area so it frames the grid; like
		// panel1 it is added after the grid and so is painted beneath it.
		panel2.setBounds(4, 56, 1002, 525);

		// ---- btnTransmitir ----
		btnTransmitir.setText("Transmitir Selecionados");
		btnTransmitir.setMnemonic('T');
		btnTransmitir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnTransmitirActionPerformed(e);
			}
		});
		contentPane.add(btnTransmitir);
		btnTransmitir.setBounds(220, 605, 131, 21);

		// ---- btnExcluir ----
		btnExcluir.setText("Excluir Selecionados");
		btnExcluir.setMnemonic('E');
		btnExcluir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(532, 615, 153, 22);

		// ---- btnAtualizar ----
		btnAtualizar.setText("Atualizar Lista");
		btnAtualizar.setMnemonic('A');
		btnAtualizar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAtualizarActionPerformed(e);
			}
		});
		contentPane.add(btnAtualizar);
		btnAtualizar.setBounds(688, 615, 156, 22);

		// ---- label4 ----
		label4.setText("Ambiente");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(13, 612), label4.getPreferredSize()));
		contentPane.add(cmbAa16tpAmb);
		cmbAa16tpAmb.setBounds(63, 605, 151, cmbAa16tpAmb.getPreferredSize().height);

		// ======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Transmiss\u00e3o", TitledBorder.LEADING,
				TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		contentPane.add(panel3);
		// The "Transmissão" border frames only the environment combo and the transmit button at
		// the left; the event buttons to its right sit outside it.
		panel3.setBounds(4, 582, 357, 57);

		// ---- btnEventosPeriodicos ----
		btnEventosPeriodicos.setText("Gerar Eventos Peri\u00f3dicos");
		btnEventosPeriodicos.setMnemonic('G');
		btnEventosPeriodicos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnEventosPeriodicosActionPerformed(e);
			}
		});
		contentPane.add(btnEventosPeriodicos);
		btnEventosPeriodicos.setBounds(368, 589, 160, 22);

		// ---- btnReabrirEventosPeriodicos ----
		btnReabrirEventosPeriodicos.setText("Reabrir Eventos Peri\u00f3dicos");
		btnReabrirEventosPeriodicos.setMnemonic('R');
		btnReabrirEventosPeriodicos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnReabrirEventosPeriodicosActionPerformed(e);
			}
		});
		contentPane.add(btnReabrirEventosPeriodicos);
		btnReabrirEventosPeriodicos.setBounds(532, 589, 152, 22);

		// ---- btnFecharEventosPeriodicos ----
		btnFecharEventosPeriodicos.setText("Fechar Eventos Peri\u00f3dicos");
		btnFecharEventosPeriodicos.setMnemonic('F');
		btnFecharEventosPeriodicos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnFecharEventosPeriodicosActionPerformed(e);
			}
		});
		contentPane.add(btnFecharEventosPeriodicos);
		btnFecharEventosPeriodicos.setBounds(688, 589, 156, 22);

		// ---- btnEventosNaoPeriodicos ----
		btnEventosNaoPeriodicos.setText("Gerar Eventos N\u00e3o Peri\u00f3dicos");
		btnEventosNaoPeriodicos.setMnemonic('N');
		btnEventosNaoPeriodicos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnEventosNaoPeriodicosActionPerformed(e);
			}
		});
		contentPane.add(btnEventosNaoPeriodicos);
		btnEventosNaoPeriodicos.setBounds(368, 615, 160, 22);

		// ---- btnExcluirEventos ----
		btnExcluirEventos.setText("Excluir Eventos do eSocial");
		btnExcluirEventos.setMnemonic('X');
		btnExcluirEventos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirEventosActionPerformed(e);
			}
		});
		contentPane.add(btnExcluirEventos);
		btnExcluirEventos.setBounds(848, 589, 156, 22);

		{ // compute preferred size
			// Takes the furthest right and bottom edges of all children and adds the right and
			// bottom insets. For example, panel1 ends at 4 + 1002 = 1006 wide and panel3 at 582 +
			// 57 = 639 high, which exceed btnExcluirEventos at 848 + 156 = 1004 and btnExcluir at
			// 615 + 22 = 637.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bnds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bnds.x + bnds.width, preferredSize.width);
				preferredSize.height = Math.max(bnds.y + bnds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the window to the computed preferred size, and the window is then centered
		// over its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		
		aa131dao = RootDAO.factory.getAa131DAO();
		aa16dao = RootDAO.factory.getAa16DAO();
		
		// Column names are the keys used by setValueAt, getValueAt and getColuna throughout the
		// class, so renaming a column means changing those strings too. The combo columns start
		// with empty item arrays and receive their items in windowLoad.
		sprAa16s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo de Ambiente").setLarguraTexto(16).setEditavel(false));
		sprAa16s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(9).setEditavel(false));
		sprAa16s.adicionaColuna(new ColunaString().setNome("Empresa").setLarguraTexto(7).setEditavel(false));
		sprAa16s.adicionaColuna(new ColunaNavegacao().setNome("Código").setLarguraTexto(10).setEditavel(false));
		sprAa16s.adicionaColuna(new ColunaString().setNome("Trabalhador").setLarguraTexto(37).setEditavel(false));
		sprAa16s.adicionaColuna(new ColunaString().setNome("Registro").setLarguraTexto(8).setEditavel(false));
		sprAa16s.adicionaColuna(new ColunaString().setNome("Tabela").setLarguraTexto(5).setEditavel(false));
		sprAa16s.adicionaColuna(new ColunaString().setNome("Layout").setLarguraTexto(5).setEditavel(false));
		sprAa16s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo").setLarguraTexto(12).setEditavel(false));
		sprAa16s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Status").setLarguraTexto(12).setEditavel(false));
		// The button column is the only one left editable, since its button must react to clicks.
		sprAa16s.adicionaColuna(new ColunaBotao("Editar", botaoEditarAction).setNome("Editar").setLarguraTexto(10));
		// These hidden columns carry the record id and the full Aa16 object, so row actions get
		// the record without another query.
		sprAa16s.adicionaColuna(new ColunaString().setNome("Aa16Id").setEditavel(false).setVisivel(false));
		sprAa16s.adicionaColuna(new ColunaObject().setNome("Aa16").setEditavel(false).setVisivel(false));		
		// Rows are never added, removed or reordered by the user; the grid only changes through
		// apagarSpread and exibirAa16s.
		sprAa16s.setPermiteExclusao(false);
		sprAa16s.setPermiteInclusao(false);
		sprAa16s.setPermiteOrdenacao(false);
		
		// Called after every column has been added, so the column set is complete when the grid is
		// configured.
		sprAa16s.configuraSpread();
		
		// The control binds Ab83 to the "Código" and "Trabalhador" columns, and setObjetoIdSpread
		// in exibirAa16s fills both from a single worker reference.
		controleAb83Trab = new ControleDeNavegacao(Ab83.class);
		controleAb83Trab.adicionaComponente(sprAa16s, "ab83codigo", "Código", true);
		controleAb83Trab.adicionaComponente(sprAa16s, "ab83nome", "Trabalhador");
		
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
	}
	
	@Override
	protected void windowLoad() {
		try {
			cmbAa16status.addItens(aa131dao.findLegendaByNome("aa16status"));
			cmbAa16tpAmb.addItens(aa131dao.findLegendaByNome("aa16tpAmb"));
			((ColunaComboBox) sprAa16s.getColuna("Tipo de Ambiente")).addItens(aa131dao.findLegendaByNome("aa16tpamb"));
			((ColunaComboBox) sprAa16s.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("aa16tipo"));
			((ColunaComboBox) sprAa16s.getColuna("Status")).addItens(aa131dao.findLegendaByNome("aa16status"));
			
			// The event parameter is never read by the handler, so passing null runs the same
			// refresh as clicking the button.
			btnAtualizarActionPerformed(null);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
		}
	}

	/**
	 * Opens CAS2001P5 for the Aa16 stored in the selected row's hidden column; the grid is not
	 * reloaded afterwards.
	 */
	private void do_botaoEditar_ActionPerformed(ActionEvent event) {
		try {
			// A value of -1 from getSelectedRow means no row is selected, so the user is told and
			// no dialog opens.
			if(sprAa16s.getSelectedRow() == -1) {
				Mensagem.exibirMensagem("Nenhuma linha foi selecionada.", TipoMensagem.INFORMATION);
				return;
			}
			
			Aa16 aa16 = (Aa16) sprAa16s.getValueAt(sprAa16s.getSelectedRow(), "Aa16");
			
			CAS2001P5 cas2001p5 = new CAS2001P5(this, aa16);
			cas2001p5.setVisible(true);
		} catch(Exception e) { 
			TelaErro.trataErro(e, "Erro ao editar xml.");
		}
	}
	
	/**
	 * Status comes from cmbAa16status.getStartNumber(1) and the range from the two date fields; a
	 * ValidacaoException raised while starting or running the thread is shown as a warning rather
	 * than as an error.
	 */
	private void preencherSpread() {
		try {
			new MultitecSwingThread("Aguarde... buscando arquivos do eSocial", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					List<Aa16> aa16s = aa16dao.findAa16ByStatusAndPeriodo(cmbAa16status.getStartNumber(1), txtDataInicial.getValorDate(), txtDataFinal.getValorDate());
					// The grid is filled from inside the background task, right after the query
					// returns.
					exibirAa16s(aa16s);
					return true;
				}
			}.iniciaExecucao();
		} catch(ValidacaoException e1) { 
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch(Exception e1) {
			TelaErro.trataErro(e1, "Erro ao filtrar dados do eSocial");
		}
	}
	
	/**
	 * The grid is cleared as soon as the status changes, so rows fetched under an older filter are
	 * never acted on. Delete stays enabled for every status code except 2.
	 */
	private void cmbAa16statusItemStateChanged(ItemEvent event) {
		sprAa16s.apagarSpread();
		btnExcluir.setHabilitado(cmbAa16status.getStartNumber(1) != 2);
	}

	/**
	 * Clears the grid, then appends one row per record in list order; since addRow appends, the
	 * counter tracks the new row's index. For three records the rows are 0, 1 and 2, and an empty
	 * list leaves the grid empty.
	 */
	private void exibirAa16s(List<Aa16> aa16s) {
		sprAa16s.apagarSpread();
		int row = 0;
		for(Aa16 aa16 : aa16s) {
			sprAa16s.addRow();
			sprAa16s.setValueAt(aa16.getAa16tpamb(), row, "Tipo de Ambiente");
			sprAa16s.setValueAt(aa16.getAa16dtenvio(), row, "Data");
			sprAa16s.setValueAt(aa16.getAa16empenvio(), row, "Empresa");
			// The worker is filled through the navigation control rather than setValueAt, which
			// fills both "Código" and "Trabalhador" in one call.
			controleAb83Trab.setObjetoIdSpread(aa16.getAa16trab(), row);
			sprAa16s.setValueAt(aa16.getAa16idregistro(), row, "Registro");
			sprAa16s.setValueAt(aa16.getAa16tabela(), row, "Tabela");
			sprAa16s.setValueAt(aa16.getAa16layout(), row, "Layout");
			sprAa16s.setValueAt(aa16.getAa16tipo(), row, "Tipo");
			sprAa16s.setValueAt(aa16.getAa16status(), row, "Status");
			
			sprAa16s.setValueAt(aa16.getAa16id(), row, "Aa16Id");
			// Storing the whole object lets transmit, delete and edit hand it straight to the
			// business object.
			sprAa16s.setValueAt(aa16, row, "Aa16");
			
			row++;
		}
	}
	
	/**
	 * Reprocesses records for the environment chosen in cmbAa16tpAmb, and reloads the grid only
	 * when iniciaExecucao returns true.
	 */
	private void btnAtualizarActionPerformed(ActionEvent event) {
		try {
			if(new MultitecSwingThread("Aguarde... gerando arquivos do eSocial", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					CAS2001BO cas2001 = ProcessoMultitec.factory.getCAS2001BO();
					cas2001.processarAa16(cmbAa16tpAmb.getStartNumber(1));
					return true;
				}
			}.iniciaExecucao()) {
				preencherSpread();
			}
		} catch(ValidacaoException e1) { 
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch(Exception e1) {
			TelaErro.trataErro(e1, "Erro ao processar eventos do eSocial na tabela Aa15");
		}
	}

	/**
	 * Sends every selected row with the same environment code; getSelectedRows gives view row
	 * indices that are used directly with getValueAt.
	 */
	private void btnTransmitirActionPerformed(ActionEvent event) {
		try {
			if(new MultitecSwingThread("Aguarde... transmitindo arquivos do eSocial", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// This check looks at the selected row count. A ValidacaoException is shown as a
					// warning by the catch below.
					if(sprAa16s.getSelectedRowCount() == 0)
						throw new ValidacaoException("Não há arquivos selecionados para transmissão");
					CAS2001BO cas2001 = ProcessoMultitec.factory.getCAS2001BO();
					int[] rows = sprAa16s.getSelectedRows();
					int tpamb = cmbAa16tpAmb.getStartNumber(1);
					// An exception on any row ends the loop, so rows before it have already been
					// sent, and the success message and reload are skipped.
					for(int row : rows) 
						cas2001.transmitirXml((Aa16) sprAa16s.getValueAt(row, "Aa16"), tpamb);
					return true;
				}
			}.iniciaExecucao()) {
				// Reached only when the task returns true, so the success message never shows
				// after a validation warning or an error.
				Mensagem.exibirMensagem("Registros transmitidos com sucesso!");
				preencherSpread();
			}
		} catch(ValidacaoException e1) { 
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch(Exception e1) {
			TelaErro.trataErro(e1, "Erro ao transmitir dados do eSocial");
		}
	}
	
	/**
	 * Queries with the current filter values without reprocessing anything first, unlike the
	 * "Atualizar" button.
	 */
	private void btnFiltrarActionPerformed(ActionEvent event) {
		preencherSpread();
	}
	
	/**
	 * Collects the ids of every selected row first, then deletes them with a single business call;
	 * an empty selection raises a ValidacaoException that is shown as a warning.
	 */
	private void btnExcluirActionPerformed(ActionEvent event) {
		try {
			if(new MultitecSwingThread("Aguarde... excluindo arquivos do eSocial", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					if(sprAa16s.getSelectedRowCount() == 0)
						throw new ValidacaoException("Não há arquivos selecionados para exclusão");
					CAS2001BO cas2001 = ProcessoMultitec.factory.getCAS2001BO();
					int[] rows = sprAa16s.getSelectedRows();
					List<Long> aa16ids = new ArrayList<>();
					for(int row : rows) 
						aa16ids.add(((Aa16) sprAa16s.getValueAt(row, "Aa16")).getAa16id());
					cas2001.excluirAa16(aa16ids);
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Registros excluídos com sucesso!");
				preencherSpread();
			}
		} catch(ValidacaoException e1) { 
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch(Exception e1) {
			TelaErro.trataErro(e1, "Erro ao excluir dados do eSocial");
		}
	}

	/**
	 * Each event button follows the same pattern: open its dialog with this screen as owner, then
	 * reload the grid once setVisible returns.
	 */
	private void btnEventosPeriodicosActionPerformed(ActionEvent event) {		
		CAS2001P1 tela = new CAS2001P1(this);
		tela.setVisible(true);
		preencherSpread();
	}
	
	private void btnReabrirEventosPeriodicosActionPerformed(ActionEvent event) {		
		CAS2001P2 tela = new CAS2001P2(this);
		tela.setVisible(true);
		preencherSpread();
	}
	
	private void btnFecharEventosPeriodicosActionPerformed(ActionEvent event) {		
		CAS2001P3 tela = new CAS2001P3(this);
		tela.setVisible(true);
		preencherSpread();
	}
	
	private void btnEventosNaoPeriodicosActionPerformed(ActionEvent event) {		
		CAS2001P4 tela = new CAS2001P4(this);
		tela.setVisible(true);
		preencherSpread();
	}
	
	private void btnExcluirEventosActionPerformed(ActionEvent event) {
		CAS2001P6 tela = new CAS2001P6(this);
		tela.setVisible(true);
		preencherSpread();
	}

	/**
	 * The getters return the live component instances, so a caller that changes them changes this
	 * screen.
	 */
	public Label getLabel1() {
		return label1;
	}

	public ComboBox getCmbAa16status() {
		return cmbAa16status;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Button getBtnFiltrar() {
		return btnFiltrar;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprAa16s() {
		return sprAa16s;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Button getBtnTransmitir() {
		return btnTransmitir;
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public Button getBtnAtualizar() {
		return btnAtualizar;
	}

	public Label getLabel4() {
		return label4;
	}

	public ComboBox getCmbAa16tpAmb() {
		return cmbAa16tpAmb;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Button getBtnEventosPeriodicos() {
		return btnEventosPeriodicos;
	}
	
}
