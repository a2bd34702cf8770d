/*
 * Shows a modal dialog that lists a given set of document names in a one-column, read-only Spread
 * grid. The constructor stores the list before it builds the grid in initComponents. windowLoad
 * then adds one row per name, in list order.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.List;

import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;

public class SRF2001P1 extends TelaProcesso
{
	private ScrollPane scrollPane1;
	private Spread sprDocsGerados;
	
	/**
	 * Kept as passed in; when it is null or empty the grid stays empty.
	 */
	List<String> docsGerados = null;
	
	public SRF2001P1(Dialog owner, List<String> docsGerados)
	{
		super(owner);
		setTitle("SRF2001P1 - Documentos Gerados");
		this.docsGerados = docsGerados;
		initComponents();
		setModal(true);
	}
	
	protected void initComponents()
	{
		this.scrollPane1 = new ScrollPane();
		this.sprDocsGerados = new Spread();
		
		// ======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);
		
		// ======== scrollPane1 ========
		{
			// ---- sprDocsGerados ----
			this.scrollPane1.setViewportView(this.sprDocsGerados);
		}
		contentPane.add(this.scrollPane1);
		this.scrollPane1.setBounds(2, 5, 358, 384);
		
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++)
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
		pack();
		setLocationRelativeTo(getOwner());
		
		// The column name also serves as the key in setValueAt below, so the two strings must
		// match.
		this.sprDocsGerados.adicionaColuna(new ColunaString().setNome("Documentos Gerados").setLarguraTexto(70).setEditavel(false));
		this.sprDocsGerados.setPermiteExclusao(false);
		this.sprDocsGerados.setPermiteInclusao(false);
		this.sprDocsGerados.setPermiteOrdenacao(false);
		// Called after the column and the edit permissions are set, so the grid is configured with
		// all of them.
		this.sprDocsGerados.configuraSpread();
		
		this.setComponenteFocoInicial(this.sprDocsGerados);
		this.setFocusOrder(this.sprDocsGerados);
	}
	
	@Override
	protected void windowLoad()
	{
		if(this.docsGerados != null && this.docsGerados.size() > 0)
		{
			// Row index kept alongside addRow, assuming the grid starts empty; two names fill rows
			// 0 and 1.
			int i = 0;
			
			for (String s : this.docsGerados)
			{
				this.sprDocsGerados.addRow();
				this.sprDocsGerados.setValueAt(s, i, "Documentos Gerados");
				
				i++;
			}
		}
	}
	
	/**
	 * Accessors that return the components created in initComponents.
	 */
	public ScrollPane getScrollPane1()
	{
		return this.scrollPane1;
	}
	
	public Spread getSprDocsGerados()
	{
		return this.sprDocsGerados;
	}
}
