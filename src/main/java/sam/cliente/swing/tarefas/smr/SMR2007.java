/*
 * Shows service orders that have no closing yet (Be25 records from findOSSemEncerramento) in a
 * read-only grid, and closes them as one batch. On load it reads the MAODEOBRA and OSPRECO
 * parameters of the SMR module through Ab01DAO. If either is missing or the read fails, the window
 * is disposed before the grid is filled. The Encerrar button collects the Be25 object kept in the
 * hidden "Instancia" column of every row still in the grid and passes them, with both parameters,
 * to SMR2007BO.encerrarOS on a worker thread, then reloads the grid. Double-clicking a row opens
 * SMR2001 for that order.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR2007BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab25;
import sam.vo.smr.Be25;

public class SMR2007 extends TelaProcesso
{
	private Panel panel1;
	private ScrollPane scrollPane2;
	/**
	 * Grid of open orders; each row keeps its Be25 in the "Instancia" column, which is what gets
	 * closed and what a double-click opens.
	 */
	private Spread sprBe25s;
	private Label label1;
	private Button btnEncerrar;
	
	private ControleDeNavegacao controleAb25Ini;
	private ControleDeNavegacao controleAb25Fin;
	private ControleDeNavegacao controleBe25bem;
	
	private Ab01DAO ab01Dao;
    private Be25DAO be25Dao;
    
    /**
     * Read from the MAODEOBRA parameter in windowLoad and passed unchanged to encerrarOS.
     */
    private Decimal maodeobra;
    /**
     * Read from the OSPRECO parameter and reduced to an int through Decimal.intValue before being
     * passed to encerrarOS.
     */
    private int osPreco;
    
    
	public SMR2007(Frame win)
	{
		super(win);
		
		this.setTitle("SMR2007 - Ordens de Servi\u00E7os a Encerrar");
		
		this.initComponents();
	}
	
	protected void initComponents()
	{
		panel1 = new Panel();
		scrollPane2 = new ScrollPane();
		sprBe25s = new Spread();
		label1 = new Label();
		btnEncerrar = new Button();

		Container contentPane = this.getContentPane();
		// With a null layout every component is placed only by its setBounds call, so the
		// coordinates below are absolute.
		contentPane.setLayout(null);

		panel1.setBorder(new TitledBorder(null, "Ordens de Servi\u00E7os", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
			new java.awt.Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);
		
		sprBe25s.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				sprBe25sMouseClicked(e);
			}
		});
		scrollPane2.setViewportView(sprBe25s);
		panel1.add(scrollPane2);
		scrollPane2.setBounds(6, 15, 759, 291);

		label1.setText("<html><b>F7 para excluir as ordens que não serão encerradas.</b></html>");
		panel1.add(label1);
		label1.setBounds(new Rectangle(new Point(471, 307), label1.getPreferredSize()));

		{ // compute preferred size
			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets; e.g. the scroll pane at x=6 with width 759 reaches 765, then
			// insets.right is added. Left and top insets are not added because the child bounds
			// already include that offset.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel1.getComponentCount(); i++)
			{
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
		
		contentPane.add(panel1);
		panel1.setBounds(5, 5, 771, 325);

		btnEncerrar.setText("Encerrar");
		btnEncerrar.setMnemonic('E');
		btnEncerrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnEncerrarActionPerformed(e);
			}
		});
		contentPane.add(btnEncerrar);
		btnEncerrar.setBounds(650, 334, 121, 29);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		// pack sizes the window from the content-pane preferred size computed just above.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Acessar DAOs
        this.ab01Dao = RootDAO.factory.getAb01DAO();
        
        this.be25Dao = RootDAO.factory.getBe25DAO();
        
		// Configuração do sprBe25s
        sprBe25s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L)
				.setNome("Número").setLarguraTexto(9).setEditavel(false));

        sprBe25s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(9).setEditavel(false));
        
        sprBe25s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(40).setEditavel(false));
        
        sprBe25s.adicionaColuna(new ColunaString().setNome("Fim do Servi\u00E7o").setLarguraTexto(14).setEditavel(false));
        
        // The Bem column is filled through controleBe25bem, not by direct setValueAt.
        sprBe25s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true))
        		.setNome("Bem").setLarguraTexto(10).setEditavel(false));
        
		sprBe25s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(35).setEditavel(false));    
		
		// Holds the whole Be25 object for the row; the closing batch and the double-click both
		// read it back from here.
		sprBe25s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		
        // Users cannot add rows, so every row comes from exibirOSAEncerrar.
        sprBe25s.setPermiteInclusao(false);
		sprBe25s.configuraSpread();
        
        // Links Ab25 to the Bem and Nome columns so that setObjetoIdSpread with an Ab25 id fills
        // both cells of a row.
        controleBe25bem = new ControleDeNavegacao(Ab25.class);
        controleBe25bem.adicionaComponente(sprBe25s, "ab25codigo", "Bem", true);
        controleBe25bem.adicionaComponente(sprBe25s, "ab25nome", "Nome");
        
        super.setComponenteFocoInicial(sprBe25s);
		super.setFocusOrder(sprBe25s, btnEncerrar);
	}	


	@Override
	protected void windowLoad()
	{
		try
        {
            // Each parameter is looked up by key and module; a missing record stops loading
            // entirely.
            Ab01 p = ab01Dao.findByUniqueKey("MAODEOBRA", "SMR");
            
            if(p == null)
            {
                Mensagem.exibirMensagem("Necessário informar o parâmetro 'MAODEOBRA' nos parâmetros gerais do SAM.", TipoMensagem.WARNING);
                // Disposing and returning keeps the grid from loading without the values that
                // encerrarOS needs.
                this.dispose();
                
                return;
            }
            
            this.maodeobra = new Decimal(p.getAb01conteudo());
            
            p = ab01Dao.findByUniqueKey("OSPRECO", "SMR");
            
            if(p == null)
            {
                Mensagem.exibirMensagem("Necessário informar o parâmetro 'OSPRECO' nos parâmetros gerais do SAM.", TipoMensagem.WARNING);
                this.dispose();
                
                return;
            }
            
            this.osPreco = new Decimal(p.getAb01conteudo()).intValue();
        }
        catch(Exception e)
        {
        	// Any failure while reading or converting either parameter also closes the window.
        	TelaErro.trataErro(e, "Erro ao selecionar parâmetros do SMR.");
        	this.dispose();
        	
        	return;
        }
		
		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
		
		// Runs only after both parameters were read successfully.
		this.exibirOSAEncerrar();
	}
	
	private void btnEncerrarActionPerformed(ActionEvent e) 
	{
		try
		{
			// With an empty grid there is nothing to send, so the business call is never reached.
			if(sprBe25s.getRowCount() == 0)
			{
				Mensagem.exibirMensagem("Não existem ordens a serem encerradas.", TipoMensagem.WARNING);
				
				return;
			}
			
			// Only a NO_OPTION result stops here; any other return value goes on to the closing.
			if(Mensagem.exibirMensagem("Confirma encerramento das ordens de serviço?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
			{
				return;
			}
			
			// The closing runs inside MultitecSwingThread; execucao returns true when encerrarOS
			// completes without throwing.
			MultitecSwingThread t = new MultitecSwingThread("Aguarde... ", true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					List<Be25> be25Alt = new ArrayList<Be25>();
					
			        // Every row present is sent, so rows removed from the grid beforehand are left
			        // open.
			        for(int i = 0; i < sprBe25s.getRowCount(); i++)
			        {
			        	Be25 be25 = (Be25)sprBe25s.getValueAt(i, "Instancia");
			        	
			        	be25Alt.add(be25);
			        }
			        
			        SMR2007BO smr2007Bo = ProcessoMultitec.factory.getSMR2007BO();
					
					// Passes this thread's control object to the business object before the batch
					// call.
					smr2007Bo.setControleThread(this.getControleThread());
					
					smr2007Bo.encerrarOS(be25Alt, maodeobra, osPreco);
					
					return true;
				}
			};
			
			// The success message and reload happen only when iniciaExecucao returns true; if no
			// orders remain, the reload shows a message and disposes the window.
			if(t.iniciaExecucao())
			{
				Mensagem.exibirMensagem("Encerramento das ordens efetuado com sucesso.");
				
				this.exibirOSAEncerrar();
			}
		}
		catch(ValidacaoException vx)
		{
			// Validation failures are shown as warnings instead of through the error screen.
			Mensagem.exibirMensagem(vx.getMessage(), TipoMensagem.WARNING);
		}
		catch(Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao encerrar ordens de serviço.");
		}
	}
	
	

	private void exibirOSAEncerrar() 
	{
		try
		{
			// Clearing first keeps a reload after closing from adding rows on top of the old ones.
			sprBe25s.apagarSpread();
			
			List<Be25> listBe25 = be25Dao.findOSSemEncerramento();
			
			// A null or empty list shows an information message and closes the window, because
			// there is nothing to close.
			if(listBe25 != null && listBe25.size() > 0)
			{
				// Tracks the index of the row that addRow just appended, so it must advance once
				// per order.
				int row = 0;
				
				// One calendar is reused for every row; only its time is reset each pass.
				Calendar cal = new GregorianCalendar();
				
				for(Be25 be25 : listBe25)
				{
					sprBe25s.addRow();
					
	        		sprBe25s.setValueAt(be25.getBe25num(), row, "Número");
	        		
	        		sprBe25s.setValueAt(be25.getBe25data(), row, "Data");
	        		
	        		sprBe25s.setValueAt(be25.getBe25descr(), row, "Descrição");
	        		
	        		// be25realfim is used as epoch milliseconds and shown as day/month/year
	        		// hour:minute text.
	        		cal.setTimeInMillis(be25.getBe25realfim());
	        		
	        		sprBe25s.setValueAt(new SimpleDateFormat("dd/MM/yyyy HH:mm").format(cal.getTime()), row, "Fim do Serviço");
	        		
	        		// An order without Ab25 passes a null id for its row.
	        		this.controleBe25bem.setObjetoIdSpread(be25.getAb25() == null ? null : be25.getAb25().getAb25id(), row);
	        		
	        		sprBe25s.setValueAt(be25, row, "Instancia");
	            	
	            	row++;
				}
			}
			else
			{
				Mensagem.exibirMensagem("Não há ordens de serviço para serem encerradas.", TipoMensagem.INFORMATION);
				
				this.dispose();
			}
		}
		catch(Exception e)
		{
			TelaErro.trataErro(e, "Erro ao exibir ordens a serem encerradas.");
		}
	}
	
	private void sprBe25sMouseClicked(MouseEvent event) 
	{
		// Only double-clicks open the order; single clicks just select.
		if(event.getClickCount() == 2)
		{
			try
			{
				int rowSel = sprBe25s.getSelectedRow();
				
				// getSelectedRow gives a negative value when no row is selected, so nothing opens.
				if(rowSel >= 0)
				{
					Be25 be25 = (Be25)sprBe25s.getValueAt(rowSel, "Instancia");
					
					if(be25 != null)
					{
						// Opens SMR2001 with this window as owner for the selected order.
						SMR2001 o = new SMR2001(this, be25);
						o.setVisible(true);
					}
				}
			}
			catch(MultitecRuntimeException mx)
			{
				// ignorado
			}
			catch(Exception e)
			{
				// Failures other than MultitecRuntimeException, which is ignored, go to the error
				// screen.
				TelaErro.trataErro(e, "Erro ao visualizar pedido.");
			}
		}
	}


	public Panel getPanel1() {
		return panel1;
	}

	public Spread getSprBe25s() {
		return sprBe25s;
	}

	public Label getLabel1() {
		return label1;
	}

	public Button getBtnEncerrar() {
		return btnEncerrar;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * Returns the same grid as getSprBe25s.
	 */
	public Spread getSprBe051s() {
		return sprBe25s;
	}	
}
