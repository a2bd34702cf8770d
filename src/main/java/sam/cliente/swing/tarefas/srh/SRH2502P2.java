/*
 * Builds a modal dialog that finds course and training entries (Fa261 records) and deletes them as
 * a batch. Filters are a worker code range (Ab83), a course code range (Fa25) and a date range.
 * "Mostrar" clears the grid, asks Fa261DAO for matching records and writes one row per record,
 * keeping the record itself in a hidden "Instancia" column. "Excluir" asks for confirmation, then
 * collects the record from every grid row. It hands that list to SRH2502P2BO inside a
 * MultitecSwingThread and clears the grid only when that run reports success.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH2502P2BO;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.srh.Fa261DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab83;
import sam.vo.srh.Fa25;
import sam.vo.srh.Fa26;
import sam.vo.srh.Fa261;

/**
 * Screen built on TelaProcesso; all components and navigation controls are created once in
 * initComponents, and the two button handlers share the sprLancamentos grid as their only common
 * state.
 */
public class SRH2502P2 extends TelaProcesso {

    /**
     * Created in initComponents from RootDAO.factory and used only by the Mostrar handler's
     * filtered query.
     */
    private Fa261DAO fa261dao;
    /**
     * Start and end controls each bind one code field to one read-only name label; together they
     * feed btlAb83 and the inicialFinal setup in windowLoad.
     */
    private ControleDeNavegacao controleAb83TrabIni;
    private ControleDeNavegacao controleAb83TrabFim;
    private ControleDeNavegacao controleFa25CursoIni;
    private ControleDeNavegacao controleFa25CursoFim;
    /**
     * These two controls bind to grid columns rather than form fields, so a single id set per row
     * fills both the code column and its description or name column.
     */
    private ControleDeNavegacao controleFa25CursoSpr;
    private ControleDeNavegacao controleAb83TrabSpr;

    /**
     * Creates new form SRH2502P2
     * @param owner
     */
    public SRH2502P2(Dialog owner) {

        super(owner);
        
        this.setTitle("SRH2502P2 - Excluir Lan\u00e7amentos de Cursos e Treinamentos");
        
        // Creates every component, the DAO and the controls, so all fields are assigned before
        // setModal and before any handler can run.
        initComponents();
        
        // A modal dialog blocks input to other windows of the application until it is closed.
        this.setModal(true);
    }

    /**
     * Lays out every component with absolute coordinates, then wires the lookup controls and
     * defines the grid columns; grid column names defined here are the keys later used by
     * setValueAt and by the grid-bound controls.
     */
    private void initComponents() {
		
    	panel2 = new sam.cliente.swing.kernel.componentes.Panel();
    	nvgFa26trabIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
    	nvgFa26trabFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
    	label1 = new sam.cliente.swing.kernel.componentes.Label();
    	label2 = new sam.cliente.swing.kernel.componentes.Label();
    	lblFa26TrabIni = new sam.cliente.swing.kernel.componentes.Label();
    	lblFa26trabFim = new sam.cliente.swing.kernel.componentes.Label();
    	btlAb83 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
    	panel1 = new sam.cliente.swing.kernel.componentes.Panel();
    	nvgFa26cursoFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
    	lblFa26cursoFim = new sam.cliente.swing.kernel.componentes.Label();
    	nvgFa26cursoIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
    	lblFa26cursoIni = new sam.cliente.swing.kernel.componentes.Label();
    	label3 = new sam.cliente.swing.kernel.componentes.Label();
    	label4 = new sam.cliente.swing.kernel.componentes.Label();
    	btlFa25 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
    	panel5 = new sam.cliente.swing.kernel.componentes.Panel();
    	label9 = new sam.cliente.swing.kernel.componentes.Label();
    	label10 = new sam.cliente.swing.kernel.componentes.Label();
    	txtFa21DataIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
    	txtFa21DataFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
    	panel3 = new sam.cliente.swing.kernel.componentes.Panel();
    	scrollPane1 = new sam.cliente.swing.kernel.componentes.ScrollPane();
    	sprLancamentos = new sam.cliente.swing.kernel.componentes.spread.Spread();
    	btnMostrar = new sam.cliente.swing.kernel.componentes.Button();
    	btnExcluir = new sam.cliente.swing.kernel.componentes.Button();
    
    	//======== this ========
    	Container contentPane = this.getContentPane();
    	// With a null layout nothing is positioned automatically, so every child needs setBounds
    	// and each panel's preferred size is computed by hand below.
    	contentPane.setLayout(null);
    
    	//======== panel2 ========
    	{
    		panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
    		panel2.setLayout(null);
    		
    		//---- nvgFa26trabIni ----
    		nvgFa26trabIni.setMaxLength(10);
    		panel2.add(nvgFa26trabIni);
    		nvgFa26trabIni.setBounds(38, 18, 100, 20);
    
    		//---- nvgFa26trabFim ----
    		nvgFa26trabFim.setMaxLength(10);
    		panel2.add(nvgFa26trabFim);
    		nvgFa26trabFim.setBounds(38, 43, 100, 20);
    
    		//---- label1 ----
    		label1.setText("Inicial");
    		panel2.add(label1);
    		label1.setBounds(new Rectangle(new Point(7, 24), label1.getPreferredSize()));
    
    		//---- label2 ----
    		label2.setText("Final");
    		panel2.add(label2);
    		label2.setBounds(new Rectangle(new Point(7, 49), label2.getPreferredSize()));
    
    		//---- lblFa26TrabIni ----
    		lblFa26TrabIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
    		panel2.add(lblFa26TrabIni);
    		lblFa26TrabIni.setBounds(140, 18, 247, 20);
    
    		//---- lblFa26trabFim ----
    		lblFa26trabFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
    		panel2.add(lblFa26trabFim);
    		lblFa26trabFim.setBounds(140, 43, 247, 20);
    		panel2.add(btlAb83);
    		btlAb83.setBounds(393, 25, 40, 33);
    		
    		{ // compute preferred size
    			// Preferred size is the furthest right and bottom edge of any child plus the right
    			// and bottom insets; left and top insets are already inside the children's
    			// coordinates.
    			Dimension preferredSize = new Dimension();
    			for(int i = 0; i < panel2.getComponentCount(); i++) {
    				Rectangle bounds = panel2.getComponent(i).getBounds();
    				// For panel2 the widest edge is btlAb83 at 393 + 40 = 433 and the lowest is
    				// the end row at 43 + 20 = 63, giving 433 by 63 before insets.
    				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
    				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    			}
    			Insets insets = panel2.getInsets();
    			preferredSize.width += insets.right;
    			preferredSize.height += insets.bottom;
    			// Setting minimum equal to preferred keeps any size query from reporting a box
    			// smaller than the laid-out children.
    			panel2.setMinimumSize(preferredSize);
    			panel2.setPreferredSize(preferredSize);
    		}
    	}
    	contentPane.add(panel2);
    	// The explicit bounds here, not the computed preferred size, decide where panel2 appears,
    	// because the content pane also has a null layout.
    	panel2.setBounds(2, 0, 442, 71);
    
    	//======== panel1 ========
    	{
    		panel1.setBorder(new TitledBorder(null, "Cursos e treinamentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
    		panel1.setLayout(null);
    		
    		//---- nvgFa26cursoFim ----
    		nvgFa26cursoFim.setMaxLength(9);
    		panel1.add(nvgFa26cursoFim);
    		nvgFa26cursoFim.setBounds(41, 43, 94, 20);
    
    		//---- lblFa26cursoFim ----
    		lblFa26cursoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
    		panel1.add(lblFa26cursoFim);
    		lblFa26cursoFim.setBounds(137, 43, 250, 20);
    
    		//---- nvgFa26cursoIni ----
    		nvgFa26cursoIni.setMaxLength(9);
    		panel1.add(nvgFa26cursoIni);
    		nvgFa26cursoIni.setBounds(41, 18, 94, 20);
    
    		//---- lblFa26cursoIni ----
    		lblFa26cursoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
    		panel1.add(lblFa26cursoIni);
    		lblFa26cursoIni.setBounds(137, 18, 250, 20);
    
    		//---- label3 ----
    		label3.setText("Inicial");
    		panel1.add(label3);
    		label3.setBounds(9, 24, 27, 14);
    
    		//---- label4 ----
    		label4.setText("Final");
    		panel1.add(label4);
    		label4.setBounds(9, 49, 22, 14);
    		panel1.add(btlFa25);
    		btlFa25.setBounds(394, 24, 40, 33);
    		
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
    	// Placed at x = 446, just right of the 2 + 442 = 444 edge of panel2, so both filter panels
    	// share the top row.
    	panel1.setBounds(446, 0, 443, 71);
    
    	//======== panel5 ========
    	{
    		panel5.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
    		panel5.setLayout(null);
    
    		//---- label9 ----
    		label9.setText("Inicial");
    		panel5.add(label9);
    		label9.setBounds(8, 24, 27, 14);
    
    		//---- label10 ----
    		label10.setText("Final");
    		panel5.add(label10);
    		label10.setBounds(8, 49, 22, 14);
    
    		//---- txtFa21DataIni ----
    		txtFa21DataIni.setText("01/01/1900");
    		panel5.add(txtFa21DataIni);
    		txtFa21DataIni.setBounds(38, 18, 100, 20);
    
    		//---- txtFa21DataFim ----
    		txtFa21DataFim.setText("31/12/2099");
    		panel5.add(txtFa21DataFim);
    		txtFa21DataFim.setBounds(38, 43, 100, 20);
    		
    		{ // compute preferred size
    			Dimension preferredSize = new Dimension();
    			for(int i = 0; i < panel5.getComponentCount(); i++) {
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
    	}
    	contentPane.add(panel5);
    	// Starts at y = 70, overlapping panel2's 71-pixel height by one pixel, so the date panel
    	// sits directly below the worker filter.
    	panel5.setBounds(2, 70, 147, 73);
    
    	//======== panel3 ========
    	{
    		panel3.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
    		panel3.setLayout(null);
    
    		//======== sprLancamentos ========
    		{
    			// With auto-resize off the grid's total column width can exceed the viewport, and
    			// the scroll pane then shows a horizontal scrollbar instead of squeezing the
    			// columns.
    			sprLancamentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    			scrollPane1.setViewportView(sprLancamentos);
    		}
    		panel3.add(scrollPane1);
    		scrollPane1.setBounds(5, 16, 877, 296);
    		
    		{ // compute preferred size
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
    	contentPane.add(panel3);
    	panel3.setBounds(2, 142, 887, 318);
    
    	//---- btnMostrar ----
    	btnMostrar.setText("Mostrar");
    	btnMostrar.setMnemonic('M');
    	// Both buttons delegate to private handler methods so the layout code holds no business
    	// logic.
    	btnMostrar.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent e) {
    			btnMostrarActionPerformed(e);
    		}
    	});
    	contentPane.add(btnMostrar);
    	btnMostrar.setBounds(154, 115, 72, 27);
    
    	//---- btnExcluir ----
    	btnExcluir.setText("Excluir");
    	btnExcluir.setMnemonic('E');
    	btnExcluir.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent e) {
    			btnExcluirActionPerformed(e);
    		}
    	});
    	contentPane.add(btnExcluir);
    	btnExcluir.setBounds(234, 115, 72, 27);
    	
    	{ // compute preferred size
    		// For the content pane the right edge reaches 889 (panel1 at 446 + 443, panel3 at 2 +
    		// 887) and the bottom 460 (panel3 at 142 + 318), so pack sizes the window to about 889
    		// by 460 plus insets.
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
    	// pack relies on the preferred size set just above, so this block must stay before it.
    	pack();
    	// Centers the dialog over its owner once its final size is known.
    	setLocationRelativeTo(getOwner());
    	
    	fa261dao = RootDAO.factory.getFa261DAO();
    	
    	controleAb83TrabIni = new ControleDeNavegacao(Ab83.class);
    	// Property names such as "ab83codigo" and "ab83nome" tell the control which field of the
    	// looked-up record fills each component.
    	controleAb83TrabIni.adicionaComponente(nvgFa26trabIni, "ab83codigo");
    	controleAb83TrabIni.adicionaComponente(lblFa26TrabIni, "ab83nome");
    	
    	controleAb83TrabFim = new ControleDeNavegacao(Ab83.class);
    	controleAb83TrabFim.adicionaComponente(nvgFa26trabFim, "ab83codigo");
    	controleAb83TrabFim.adicionaComponente(lblFa26trabFim, "ab83nome");
    	
    	// The button list receives both start and end controls; its getWhereInicialFinal later
    	// supplies the worker filter to the DAO query.
    	btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código", "ab83nome;Nome"}, controleAb83TrabIni, controleAb83TrabFim);
    	
    	controleFa25CursoIni = new ControleDeNavegacao(Fa25.class);
    	controleFa25CursoIni.adicionaComponente(nvgFa26cursoIni, "fa25codigo");
    	controleFa25CursoIni.adicionaComponente(lblFa26cursoIni, "fa25descr");
    	
    	controleFa25CursoFim = new ControleDeNavegacao(Fa25.class);
    	controleFa25CursoFim.adicionaComponente(nvgFa26cursoFim, "fa25codigo");
    	controleFa25CursoFim.adicionaComponente(lblFa26cursoFim, "fa25descr");
    	
    	btlFa25.configurarButtonList(this, "Cursos e treinamentos", new String[]{"fa25codigo;Código", "fa25descr;Descrição"}, controleFa25CursoIni, controleFa25CursoFim);
    	
        // Column names are string keys used by setValueAt and by the grid-bound controls below, so
        // renaming a column means changing those strings too.
        sprLancamentos.adicionaColuna(new ColunaNavegacao().
            setNome("Curso").setLarguraTexto(9));

        sprLancamentos.adicionaColuna(new ColunaString().
            setNome("Descrição").setLarguraTexto(40).
            setEditavel(false));

        sprLancamentos.adicionaColuna(new ColunaData().
            setNome("Data").setLarguraTexto(8));

        sprLancamentos.adicionaColuna(new ColunaNavegacao().
            setNome("Trabalhador").setLarguraTexto(10));

        sprLancamentos.adicionaColuna(new ColunaString().
            setNome("Nome").setLarguraTexto(50).
            setEditavel(false));

        sprLancamentos.adicionaColuna(new ColunaHora(true).
            setNome("CH").setLarguraTexto(6));

        sprLancamentos.adicionaColuna(new ColunaString().
            setNome("Ministradora").setLarguraTexto(30));

        sprLancamentos.adicionaColuna(new ColunaString().
            setNome("Classificação").setLarguraTexto(30));
        
        // Holds the Fa261 object behind each row; Excluir reads it back from here, so every row
        // filled by Mostrar must set this column.
        sprLancamentos.adicionaColuna(new ColunaInstancia().
            setNome("Instancia"));

        // Called only after every column is added, and before the grid-bound controls are created.
        sprLancamentos.configuraSpread();

        // Users cannot add rows, so every row comes from the Mostrar query and carries an
        // "Instancia" value.
        sprLancamentos.setPermiteInclusao(false);

        controleFa25CursoSpr = new ControleDeNavegacao(Fa25.class);
        // The course id set per row fills "Curso" with fa25codigo and "Descrição" with fa25descr.
        controleFa25CursoSpr.adicionaComponente(sprLancamentos, "fa25codigo", "Curso", true);
        controleFa25CursoSpr.adicionaComponente(sprLancamentos, "fa25descr", "Descrição");

        controleAb83TrabSpr = new ControleDeNavegacao(Ab83.class);
        // Likewise the worker id fills "Trabalhador" with ab83codigo and "Nome" with ab83nome.
        controleAb83TrabSpr.adicionaComponente(sprLancamentos, "ab83codigo", "Trabalhador", true);
        controleAb83TrabSpr.adicionaComponente(sprLancamentos, "ab83nome", "Nome");
        
        super.setComponenteFocoInicial(nvgFa26trabIni);

        // Tab order runs through worker filters, course filters, dates, the two buttons and
        // finally the grid.
        super.setFocusOrder(nvgFa26trabIni, nvgFa26trabFim, btlAb83, nvgFa26cursoIni,
            nvgFa26cursoFim, btlFa25, txtFa21DataIni, txtFa21DataFim, btnMostrar, btnExcluir, sprLancamentos);
        
    }

    /**
     * Pairs each start control with its end control; if that setup throws, the error is shown and
     * the dialog is disposed, since the filters would be unusable.
     */
    @Override
    protected void windowLoad() {

        try {
            
            ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
            ControleDeNavegacao.inicialFinal(controleFa25CursoIni, controleFa25CursoFim);
            
        }
        catch (Exception e) {

            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
            
        }

    }

    /**
     * Refills the grid from the current filters, writing one row per record returned by the DAO in
     * the DAO's order.
     */
    private void btnMostrarActionPerformed(java.awt.event.ActionEvent evt) {
        
        try {
            
            // Clearing first means repeated clicks never append to stale rows, and a query with no
            // results leaves the grid empty.
            sprLancamentos.apagarSpread();
            
            // Passes the where clauses from both button lists plus the two date values; the date
            // fields' contents are read at click time.
            List<Fa261> listaFa261 = fa261dao.findFa261sByTrabalhadorAndCursoAndData
            (   btlAb83.getWhereInicialFinal(), btlFa25.getWhereInicialFinal(),
                txtFa21DataIni.getValorDate(), txtFa21DataFim.getValorDate()
            );
            
            // A null or empty result shows a warning and returns with the grid already cleared.
            if(listaFa261 == null || listaFa261.size() == 0){
                
                Mensagem.exibirMensagem("Nenhum lançamento encontrado no filtro selecionado.", TipoMensagem.WARNING);
                return;
            
            }
            
            // Because the grid was just cleared, each addRow creates row index linha; with 3
            // records the rows filled are 0, 1 and 2.
            int linha = 0;
            for (Fa261 fa : listaFa261){
                
            	Fa26 fa26 = fa.getFa26();
                sprLancamentos.addRow();
                controleFa25CursoSpr.setObjetoIdSpread(fa26.getFa25().getFa25id(), linha);
            	sprLancamentos.setValueAt(fa26.getFa26data(), linha, "Data");
                controleAb83TrabSpr.setObjetoIdSpread(fa.getAb83().getAb83id(), linha);
                sprLancamentos.setValueAt(fa26.getFa26ch(), linha, "CH");
                sprLancamentos.setValueAt(fa26.getFa26em(), linha, "Ministradora");
                sprLancamentos.setValueAt(fa26.getFa26clas(), linha, "Classificação");
                
                // Storing the whole record lets Excluir delete exactly what is shown without
                // re-querying.
                sprLancamentos.setValueAt(fa, linha, "Instancia");
                
                linha++;
            }
            
        }
        catch(Exception e){
            
            // If an exception occurs partway through the loop, rows written before it stay in the
            // grid.
            TelaErro.trataErro(e, "Erro ao exibir lançamentos.");
            
        }

    }

    /**
     * Deletes every record currently in the grid, not just selected rows, after a yes/no
     * confirmation.
     */
    private void btnExcluirActionPerformed(java.awt.event.ActionEvent evt) {
        
        try {
            
            // 1 = resposta negativa na confirmação
            if(Mensagem.exibirMensagem("Confirma exclusão de lançamentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
                // Only an exact NO_OPTION aborts; any other return value from the confirmation
                // continues to the deletion.
                return;
            }
            
            // The deletion runs inside the thread's execucao; iniciaExecucao starts it and its
            // boolean result decides whether success is reported.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true){
                
            	@Override
            	public boolean execucao() throws Exception, ThreadCanceladaException {
                
                    List<Fa261> listaFa261 = new ArrayList<Fa261>();
                    // Every row is read, so an empty grid passes an empty list to the business
                    // object.
                    for(int linha=0; linha<sprLancamentos.getRowCount(); linha++){    
                        listaFa261.add((Fa261)sprLancamentos.getValueAt(linha, "Instancia"));
                    }
                    
                    SRH2502P2BO srh2502P2BO = ProcessoMultitec.factory.getSRH2502P2BO();
                    // The business object gets the control object obtained from the thread's
                    // getControleThread before the deletion call.
                    srh2502P2BO.setControleThread(super.getControleThread());
                    srh2502P2BO.excluirLancamentosCursosTreinamentos(listaFa261);
                    
                    return true;
                    
                }
                
            };
            
            // Success is shown and the grid cleared only when iniciaExecucao returns true, so
            // deleted records cannot be sent for deletion a second time.
            if(thread.iniciaExecucao()){                
                
                Mensagem.exibirMensagem("Lançamentos excluídos com sucesso.");
                sprLancamentos.apagarSpread();
                    
            }
            
        }
        catch (ValidacaoException e) {
            
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            
        }
        catch(Exception e){
            
            TelaErro.trataErro(e, "Erro ao excluir lançamentos.");
            
        }

    }

    /**
     * Each getter returns a component assigned in initComponents, which the constructor always
     * runs.
     */
    public sam.cliente.swing.kernel.componentes.Panel getPanel2() {
        return panel2;
    }

    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgFa26trabIni() {
        return nvgFa26trabIni;
    }

    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgFa26trabFim() {
        return nvgFa26trabFim;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel1() {
        return label1;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel2() {
        return label2;
    }

    public sam.cliente.swing.kernel.componentes.Label getLblFa26TrabIni() {
        return lblFa26TrabIni;
    }

    public sam.cliente.swing.kernel.componentes.Label getLblFa26trabFim() {
        return lblFa26trabFim;
    }

    public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb83() {
        return btlAb83;
    }

    public sam.cliente.swing.kernel.componentes.Panel getPanel1() {
        return panel1;
    }

    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgFa26cursoFim() {
        return nvgFa26cursoFim;
    }

    public sam.cliente.swing.kernel.componentes.Label getLblFa26cursoFim() {
        return lblFa26cursoFim;
    }

    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgFa26cursoIni() {
        return nvgFa26cursoIni;
    }

    public sam.cliente.swing.kernel.componentes.Label getLblFa26cursoIni() {
        return lblFa26cursoIni;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel3() {
        return label3;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel4() {
        return label4;
    }

    public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlFa25() {
        return btlFa25;
    }

    public sam.cliente.swing.kernel.componentes.Panel getPanel5() {
        return panel5;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel9() {
        return label9;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel10() {
        return label10;
    }

    public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtFa21DataIni() {
        return txtFa21DataIni;
    }

    public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtFa21DataFim() {
        return txtFa21DataFim;
    }

    public sam.cliente.swing.kernel.componentes.Panel getPanel3() {
        return panel3;
    }

    public sam.cliente.swing.kernel.componentes.ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprLancamentos() {
        return sprLancamentos;
    }

    public sam.cliente.swing.kernel.componentes.Button getBtnMostrar() {
        return btnMostrar;
    }

    public sam.cliente.swing.kernel.componentes.Button getBtnExcluir() {
        return btnExcluir;
    }

	
	/**
	 * Component fields are assigned only in initComponents.
	 */
	private Panel panel2;    
 
	private TextFieldNavegacao nvgFa26trabIni;
	private TextFieldNavegacao nvgFa26trabFim;
	private Label label1;
	private Label label2;
	private Label lblFa26TrabIni;
	private Label lblFa26trabFim;
	private ButtonList btlAb83;
	private Panel panel1;
	private TextFieldNavegacao nvgFa26cursoFim;
	private Label lblFa26cursoFim;
	private TextFieldNavegacao nvgFa26cursoIni;
	private Label lblFa26cursoIni;
	private Label label3;
	private Label label4;
	private ButtonList btlFa25;
	private Panel panel5;
	private Label label9;
	private Label label10;
	private TextFieldData txtFa21DataIni;
	private TextFieldData txtFa21DataFim;
	private Panel panel3;
	private ScrollPane scrollPane1;
	private Spread sprLancamentos;
	private Button btnMostrar;
	private Button btnExcluir;
}
