/*
 * A modal Swing screen for entering one worker's pay occurrences for a date period and saving them
 * as Fb03 records. initComponents lays out the fields with absolute bounds, builds the grid and
 * binds navigation controls: route to Ab86, worker to Ab83, and each grid row to Ab93. windowLoad
 * fills the grid's Tipo and Unidade combo columns. When the worker field loses focus, the grid is
 * rebuilt from the chosen route's Ab861 entries in sequence order. Gravar checks the input, then
 * builds and saves the records on a background thread and clears the grid and worker on success.
 * The route has to be picked before the worker field loses focus, because only that focus loss
 * reloads the grid.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.Fb03BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab861;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb03;

/**
 * Extends TelaProcesso, which supplies the windowLoad hook, setFocusOrder and
 * getVariaveisDoSistema used below.
 */
public class SFP0103P3 extends TelaProcesso{
	
	private Panel panel7;
	private Label label7;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label8;
	private Panel panel5;
	private CheckBox chkFolha;
	private CheckBox chkOutros;
	private CheckBox chkAdiantamento;
	private CheckBox chk13Salario;
	private Label label1;
	private TextFieldNavegacao nvgAb83trab;
	private Label lblAb83trab;
	private TextFieldNavegacao nvgAb86roteiro;
	private Label lblAb86roteiro;
	private Label label2;
	private ScrollPane scrollPane1;
	private Spread sprOcorrencias;
	private Button btnGravar;
	
	/**
	 * Links the route code field and its description label to Ab86 fields, so getObjeto returns
	 * the route found from the typed code.
	 */
	private ControleDeNavegacao controleAb86roteiro;
	/**
	 * Same binding for the worker, whose getObjeto result is read both when the grid is loaded and
	 * when saving.
	 */
	private ControleDeNavegacao controleAb83trab;
	/**
	 * Binds grid columns to Ab93 fields per row, and holds the row-to-event link that Gravar reads
	 * back with getObjetoInSpread.
	 */
	private ControleDeNavegacao controleAb93eventoSpr;
	/**
	 * Assigned in windowLoad, not in the constructor, so it stays null until the window loads.
	 */
	private Aa131DAO aa131dao;
	
	/**
	 * Construtor
	 **/
	public SFP0103P3(Dialog owner) {
		// Components are built before setModal so that pack and setLocationRelativeTo run while
		// the dialog is not yet modal-visible.
		super(owner);
		setTitle("SFP0103P3 - Digitação Simplificada");
		initComponents();
		setModal(true);
	}
	
	/**
	 * Initialize the GUI components.
	 */
	@SuppressWarnings("unchecked")
	protected void initComponents(){
		panel7 = new Panel();
		label7 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label8 = new Label();
		panel5 = new Panel();
		chkFolha = new CheckBox();
		chkOutros = new CheckBox();
		chkAdiantamento = new CheckBox();
		chk13Salario = new CheckBox();
		label1 = new Label();
		nvgAb83trab = new TextFieldNavegacao();
		lblAb83trab = new Label();
		nvgAb86roteiro = new TextFieldNavegacao();
		lblAb86roteiro = new Label();
		label2 = new Label();
		scrollPane1 = new ScrollPane();
		sprOcorrencias = new Spread();
		btnGravar = new Button();
		Container contentPane = getContentPane();
		// The null layout means each child must get explicit setBounds, or it has zero size and
		// does not show.
		contentPane.setLayout(null);
		
		panel7.setBorder(new TitledBorder("Período"));
		panel7.setLayout(null);
		
		label7.setText("Inicial");
		panel7.add(label7);
		label7.setBounds(8,24, 27, 14);
		panel7.add(txtDataInicial);
		txtDataInicial.setBounds(40,17, 100, 21);
		panel7.add(txtDataFinal);
		txtDataFinal.setBounds(40,41, 100, 21);
		
		label8.setText("Final");
		panel7.add(label8);
		label8.setBounds(8,48, 22, 14);
		
		{
			// The preferred size is the far edge of all children plus the right and bottom insets.
			// For example, txtDataFinal gives 40+100=140 wide and 41+21=62 high. With a
			// null-layout parent, the setBounds below still decides the actual size.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel7.getComponentCount(); i++) {
				Rectangle bounds = panel7.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel7.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel7.setMinimumSize(preferredSize);
			panel7.setPreferredSize(preferredSize);
		}
		contentPane.add(panel7);
		panel7.setBounds(2, 1, 150, 72);
		
		panel5.setBorder(new TitledBorder("Cálculos"));
		panel5.setLayout(null);
		
		chkFolha.setText("Folha");
		// Folha is the only calculation box given a default selection.
		chkFolha.setSelectDefault(true);
		panel5.add(chkFolha);
		// Each checkbox is placed at a fixed point but sized to its preferred size, so the text
		// decides the width.
		chkFolha.setBounds(new Rectangle(new Point(10, 20), chkFolha.getPreferredSize()));
		
		chkOutros.setText("Outros");
		panel5.add(chkOutros);
		chkOutros.setBounds(new Rectangle(new Point(92, 44), chkOutros.getPreferredSize()));
		
		chkAdiantamento.setText("Adiantamento");
		panel5.add(chkAdiantamento);
		chkAdiantamento.setBounds(new Rectangle(new Point(92, 20), chkAdiantamento.getPreferredSize()));
		
		chk13Salario.setText("13º salário");
		panel5.add(chk13Salario);
		chk13Salario.setBounds(new Rectangle(new Point(10, 44), chk13Salario.getPreferredSize()));
		
		{
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel5.getComponentCount(); i++) {
				Rectangle bounds = panel5.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel5.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel5.setMinimumSize(preferredSize);
			panel5.setPreferredSize(preferredSize);
		}
		contentPane.add(panel5);
		panel5.setBounds(156, 1, 196, 72);
		
		label1.setText("Trabalhador");
		contentPane.add(label1);
		label1.setBounds(359, 49, 61, 14);
		
		nvgAb83trab.setMaxLength(10);
		// Losing focus here is the single trigger that clears and refills the grid.
		nvgAb83trab.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				nvgAb83trabFocusLost(e);
			}
		});
		contentPane.add(nvgAb83trab);
		nvgAb83trab.setBounds(423, 43, 100, 20);
		
		lblAb83trab.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb83trab);
		lblAb83trab.setBounds(525, 43, 246, 20);
		
		// No listener is attached here, so changing only the route does not reload the grid until
		// the worker field loses focus again.
		nvgAb86roteiro.setMaxLength(4);
		contentPane.add(nvgAb86roteiro);
		nvgAb86roteiro.setBounds(423, 19, 58, 20);
		
		lblAb86roteiro.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb86roteiro);
		lblAb86roteiro.setBounds(483, 19, 288, 20);
		
		label2.setText("Roteiro");
		contentPane.add(label2);
		label2.setBounds(359, 25, 56, 14);
		
		// Turning off auto-resize keeps the widths from setLarguraTexto and lets the scroll pane
		// scroll sideways.
		sprOcorrencias.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane1.setViewportView(sprOcorrencias);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(4, 77, 623, 481);
		
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(638, 526, 132, 32);
		
		{
			// The content size comes from the widest and lowest child. lblAb83trab ends at
			// 525+246=771, and both the scroll pane (77+481) and btnGravar (526+32) end at 558,
			// before insets; pack uses this size.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		pack();
		setLocationRelativeTo(getOwner());
		
		// The string names are the VO fields that each component shows or is searched by.
		controleAb86roteiro = new ControleDeNavegacao(Ab86.class);
		controleAb86roteiro.adicionaComponente(nvgAb86roteiro,"ab86codigo");
		controleAb86roteiro.adicionaComponente(lblAb86roteiro,"ab86descr");
		controleAb83trab = new ControleDeNavegacao(Ab83.class);
		controleAb83trab.adicionaComponente(nvgAb83trab,"ab83codigo");
		controleAb83trab.adicionaComponente(lblAb83trab,"ab83nome");
		
		// Column names act as keys for getColuna, getValorDecimal, editarCelula and the Ab93
		// bindings, so renaming one means changing every use.
		sprOcorrencias.adicionaColuna(
				new ColunaNavegacao(new TextFieldString(7,true))
				.setNome("Evento")
				.setLarguraTexto(8));
		sprOcorrencias.adicionaColuna(
				new ColunaString().
				setNome("Descrição do Evento")
				.setLarguraTexto(40)
				.setEditavel(false));
		// The Tipo and Unidade combos start empty; windowLoad adds their items.
		sprOcorrencias.adicionaColuna(
				new ColunaComboBox(new Object[]{},true,1)
				.setNome("Tipo")
				.setLarguraTexto(15)
				.setEditavel(false));
		sprOcorrencias.adicionaColuna(
				new ColunaComboBox(new Object[]{},true,1)
				.setNome("Unidade")
				.setLarguraTexto(10)
				.setEditavel(false));
		sprOcorrencias.adicionaColuna(
					new ColunaDecimal(2,true).setNome("Valor").setLarguraTexto(10));		
		// Called after every column is added, so the grid is set up with all five.
		sprOcorrencias.configuraSpread();
		
		controleAb93eventoSpr = new ControleDeNavegacao(Ab93.class);
		// Only the Evento column is typed into; Descrição, Tipo and Unidade are read-only and take
		// their values from the bound Ab93 fields.
		controleAb93eventoSpr.adicionaComponente(sprOcorrencias, "ab93codigo", "Evento", true);
		controleAb93eventoSpr.adicionaComponente(sprOcorrencias, "ab93nome", "Descrição do Evento");
		controleAb93eventoSpr.adicionaComponente(sprOcorrencias, "ab93tipo", "Tipo");
		controleAb93eventoSpr.adicionaComponente(sprOcorrencias, "ab93unid", "Unidade");
				
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		
		// The route comes before the worker in tab order, so the route is normally set before the
		// worker field's focus loss loads the grid.
		super.setFocusOrder(
				txtDataInicial,
				txtDataFinal,
				chkFolha,
				chkAdiantamento,
				chk13Salario,
				chkOutros,
				nvgAb86roteiro,
				nvgAb83trab,
				btnGravar
			);
	}
	
	/**
	 * Iniciliza parametros e listas dos componentes default.
	 **/
	@Override
	protected void windowLoad() {
		aa131dao = RootDAO.factory.getAa131DAO();
		try{			
			((ColunaComboBox)sprOcorrencias.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox)sprOcorrencias.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
		}
		catch (Exception e){
			// If either lookup fails, the error is shown and the dialog is closed at once.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	/**
	 * Lança Ocorrências padrões baseadas em um roteiro. <br>
	 * Focus Lost do NvgAb83trab.
	 * @param e Evento
	 **/
	private void nvgAb83trabFocusLost(FocusEvent e) {
		try{
			// The grid is cleared on every focus loss, even when the worker or route is empty, so
			// any values already typed are lost.
			sprOcorrencias.apagarSpread();			
			
			Ab83 trabalhador = (Ab83)controleAb83trab.getObjeto();
			if (trabalhador != null){			
				Ab86 roteiro = (Ab86) controleAb86roteiro.getObjeto();
				if (roteiro != null){
					int rownum = 0;
					// Entries are ordered by getAb861seq. Entries with equal sequence compare as
					// 0, so the TreeSet keeps only one of them: sequences 3, 1, 1 give two rows,
					// for 1 and 3.
					Set<Ab861> listaRoteiro = new TreeSet<Ab861>(new Comparator<Ab861>() {
						@Override
						public int compare(Ab861 val1, Ab861 val2) {
							return val1.getAb861seq().compareTo(val2.getAb861seq());
						}
					});
					listaRoteiro.addAll(roteiro.getAb861s());
					for (Ab861 o : listaRoteiro) {							
						// Because the grid was cleared first, rownum starting at 0 matches the
						// index of the row just added.
						sprOcorrencias.addRow();
						controleAb93eventoSpr.setObjetoIdSpread(o.getAb93().getAb93id(),rownum);
						rownum++;
					}
				}
			}			
		}
		catch(Exception e2){
			// A failure partway leaves the rows added up to that point in the grid.
			TelaErro.trataErro(e2, "Erro ao carregar roteiro de cálculo.");
		} 
	}
	
	/**
	 * Grava Ocorrências na tabela Fb03.<br>
	 * Botão Gravar.
	 * @param e Evento
	 **/
	private void btnGravarActionPerformed(ActionEvent e) {
		
		try{			
			// Obtem trabalhador informado
			final Ab83 trabalhador  = (Ab83)controleAb83trab.getObjeto();
			
			// Checks run in order, worker, then at least one row, then an event on each row, and
			// each one stops at the first problem.
			if (trabalhador == null ){
				Mensagem.exibirMensagem("Necessário informar o trabalhador.",TipoMensagem.WARNING);
				nvgAb83trab.requestFocus();
				return;
			}
			if (sprOcorrencias.getRowCount() == 0){
				Mensagem.exibirMensagem("Necessário informar uma ocorrência para gravação.",TipoMensagem.WARNING);
				return;
			}
			// Validar dados
			for (int i = 0; i < sprOcorrencias.getRowCount(); i++) {
				// The first row with no resolved event is opened for editing in its Evento column.
				if (((Ab93)controleAb93eventoSpr.getObjetoInSpread(i)) == null){
					Mensagem.exibirMensagem("Necessário informar um Evento.",TipoMensagem.WARNING);
					sprOcorrencias.editarCelula(i,"Evento");
					return;
				}
			}
			// Cria Execução
			MultitecSwingThread thread =
				new MultitecSwingThread("Aguarde...", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					Set<Fb03> fb03s = new HashSet<Fb03>();
					// Both dates are read once before the loop, so every record gets the same
					// period.
					Date dtInicial = txtDataInicial.getValorDate();
					Date dtFinal = txtDataFinal.getValorDate();
					
					for (int i = 0; i < sprOcorrencias.getRowCount(); i++) {
						// Somente valores maiores que zero podem ser gravados
						if (sprOcorrencias.getValorDecimal(i, "Valor").compareTo(new Decimal(0))>0){
							Fb03 fb03 = new Fb03();
							fb03.setAb83(trabalhador);
							fb03.setAb93((Ab93)controleAb93eventoSpr.getObjetoInSpread(i));
							fb03.setFb03valor(sprOcorrencias.getValorDecimal(i, "Valor"));
							fb03.setFb03dti(dtInicial);
							fb03.setFb03dtf(dtFinal);
							fb03.setAb20(null);
							// Each calculation checkbox is stored as 1 when selected and 0
							// otherwise.
							fb03.setFb03ocofolha(chkFolha.isSelected()?1:0);
							fb03.setFb03ocoadiant(chkAdiantamento.isSelected()?1:0);
							fb03.setFb03oco13(chk13Salario.isSelected()?1:0);
							fb03.setFb03ocooutros(chkOutros.isSelected()?1:0);
							// The company is looked up from the system variables using the name
							// that the new Fb03 reports.
							fb03.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fb03.getNomeEmpCentralizadora()));
							// The stamp is the current day, month and four-digit year with no
							// separators, then a semicolon and the logged-in user's login.
							fb03.setFb03du(
									new SimpleDateFormat("ddMMyyyy").format(new Date())
									+";"+getVariaveisDoSistema().getUsuarioLogado().getAa30user()
									);
							fb03.setFb03nv(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
							
							fb03s.add(fb03);
						}
						
					}

					Fb03BO bo = ProcessoMultitec.factory.getFb03BO();
					// The business object gets this thread's control before gravarOcorrencias is
					// called.
					bo.setControleThread(getControleThread());
					bo.gravarOcorrencias(fb03s);
					
					return true;
				}
			};
			
			// Executa e limpa a tela ao concluir
			if (thread.iniciaExecucao()){
				sprOcorrencias.apagarSpread();
				controleAb83trab.setObjetoIdTextFieldNavegacao(null);
				nvgAb83trab.requestFocus();
			}
					
		}
		catch (ValidacaoException ve) {
			// Validation errors are shown as plain warnings, while any other exception goes
			// through the error screen.
			Mensagem.exibirMensagem(ve.getMessage(),TipoMensagem.WARNING);
		}
		catch(Exception ee){
			TelaErro.trataErro(ee, "Erro ao gravar ocorrências.");
		} 
	
	}
	
	/** Obtem panel7 */
	public Panel getPanel7() {
		return panel7;
	}
	
	/** Obtem label7 */
	public Label getLabel7() {
		return label7;
	}
	
	/** Obtem txtDataInicial */
	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}
	
	/** Obtem txtDataFinal */
	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}
	
	/** Obtem label8 */
	public Label getLabel8() {
		return label8;
	}
	
	/** Obtem panel5 */
	public Panel getPanel5() {
		return panel5;
	}
	
	/** Obtem chkFolha */
	public CheckBox getChkFolha() {
		return chkFolha;
	}
	
	/** Obtem chkOutros */
	public CheckBox getChkOutros() {
		return chkOutros;
	}
	
	/** Obtem chkAdiantamento */
	public CheckBox getChkAdiantamento() {
		return chkAdiantamento;
	}
	
	/** Obtem chk13Salario */
	public CheckBox getChk13Salario() {
		return chk13Salario;
	}
	
	/** Obtem label1 */
	public Label getLabel1() {
		return label1;
	}
	
	/** Obtem nvgAb83trab */
	public TextFieldNavegacao getNvgAb83trab() {
		return nvgAb83trab;
	}
	
	/** Obtem lblAb83trab */
	public Label getLblAb83trab() {
		return lblAb83trab;
	}
	
	/** Obtem nvgAb86roteiro */
	public TextFieldNavegacao getNvgAb86roteiro() {
		return nvgAb86roteiro;
	}
	
	/** Obtem lblAb86roteiro */
	public Label getLblAb86roteiro() {
		return lblAb86roteiro;
	}
	
	/** Obtem label2 */
	public Label getLabel2() {
		return label2;
	}
	
	/** Obtem scrollPane1 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	
	/** Obtem sprOcorrencias */
	public Spread getSprOcorrencias() {
		// The live grid that nvgAb83trabFocusLost fills and btnGravarActionPerformed reads by
		// column name.
		return sprOcorrencias;
	}
	
	/** Obtem btnGravar */
	public Button getBtnGravar() {
		return btnGravar;
	}
}
