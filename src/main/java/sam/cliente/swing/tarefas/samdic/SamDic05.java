/*
 * Edits one Aa24 record (date, version number and description) and its Aa241 child SQL entries,
 * which are shown in three Spread grids, one for each database code 1, 2 and 3. initComponents
 * places every component at fixed coordinates, gives each grid a text column and an "Instancia"
 * column that carries the Aa241 object, and fetches the Aa24DAO. The TelaCadastro overrides move
 * data both ways: exibirObjeto spreads a record's children into the grids by code and row, and
 * comporObjeto rebuilds the child list from the grids, renumbering by row. operarTela locks the
 * version field and, for operation "i", preloads the next version. The "Adicionar SQL" button
 * opens SamDic05P1 and appends each returned set of statements to all three grids at once.
 */
package sam.cliente.swing.tarefas.samdic;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Set;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa24DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa24;
import sam.vo.cas.Aa241;

@SuppressWarnings("all")
public class SamDic05 extends TelaCadastro
{
	private Label lblAa24data;
	private TextFieldData txtAa24data;
	private Label lblAa24descr;
	private ScrollPane scrAa24descr;
	private TextArea txtAa24descr;
	private ScrollPane scrAa241s;
	/**
	 * Rows here hold children with banco code 1; exibirObjeto reads that code and comporObjeto
	 * writes it.
	 */
	private Spread sprPostgre;
	private ScrollPane scrAa241s2;
	/**
	 * Rows here hold children with banco code 2.
	 */
	private Spread sprOracle;
	private ScrollPane scrAa241s3;
	/**
	 * Rows here hold children with banco code 3.
	 */
	private Spread sprSQLServer;
	private Label label1;
	private TextFieldInteger txtAa24numversao;
	private Button btnSql;
	private Label label2;

	/**
	 * Set only at the end of initComponents; operarTela depends on it, so it must not run before
	 * the constructor finishes.
	 */
	private Aa24DAO aa24Dao;

	public SamDic05(Frame parent)
	{
		// TelaCadastro receives a new Aa24 instance, and exibirObjeto and comporObjeto later cast
		// their argument to Aa24.
		super(parent, new Aa24());
		setTitle("SamDic05 - Manutenção no BD");
		initComponents();
	}

	protected void initComponents()
	{
		lblAa24data = new Label();
		txtAa24data = new TextFieldData();
		lblAa24descr = new Label();
		scrAa24descr = new ScrollPane();
		txtAa24descr = new TextArea();
		scrAa241s = new ScrollPane();
		sprPostgre = new Spread();
		scrAa241s2 = new ScrollPane();
		sprOracle = new Spread();
		scrAa241s3 = new ScrollPane();
		sprSQLServer = new Spread();
		label1 = new Label();
		txtAa24numversao = new TextFieldInteger();
		btnSql = new Button();
		label2 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each child is placed only by its setBounds, so the window size has to
		// be computed by hand further down.
		contentPane.setLayout(null);

		//---- lblAa24data ----
		lblAa24data.setText("Data");
		contentPane.add(lblAa24data);
		lblAa24data.setBounds(5, 5, 23, 14);
		contentPane.add(txtAa24data);
		txtAa24data.setBounds(34, 2, 99, 20);

		//---- lblAa24descr ----
		lblAa24descr.setText("Descrição");
		contentPane.add(lblAa24descr);
		lblAa24descr.setBounds(5, 29, 46, 14);

		//======== scrAa24descr ========
		{

			//---- txtAa24descr ----
			txtAa24descr.setMaxLength(600);
			scrAa24descr.setViewportView(txtAa24descr);
		}
		contentPane.add(scrAa24descr);
		scrAa24descr.setBounds(5, 44, 457, 84);

		//======== scrAa241s ========
		{
			scrAa241s.setBorder(new TitledBorder(null, "SQL - Postgre", TitledBorder.LEADING,
												TitledBorder.TOP));
			scrAa241s.setViewportView(sprPostgre);
		}
		contentPane.add(scrAa241s);
		scrAa241s.setBounds(4, 130, 460, 156);

		//======== scrAa241s2 ========
		{
			scrAa241s2
					.setBorder(new TitledBorder(null, "SQL - Oracle", TitledBorder.LEADING, TitledBorder.TOP));
			scrAa241s2.setViewportView(sprOracle);
		}
		contentPane.add(scrAa241s2);
		scrAa241s2.setBounds(4, 287, 460, 156);

		//======== scrAa241s3 ========
		{
			scrAa241s3.setBorder(new TitledBorder(null, "SQL - SQL Server", TitledBorder.LEADING,
												TitledBorder.TOP));
			scrAa241s3.setViewportView(sprSQLServer);
		}
		contentPane.add(scrAa241s3);
		scrAa241s3.setBounds(4, 445, 460, 156);

		//---- label1 ----
		label1.setText("Versão");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(149, 5), label1.getPreferredSize()));
		contentPane.add(txtAa24numversao);
		txtAa24numversao.setBounds(186, 2, 63, txtAa24numversao.getPreferredSize().height);

		//---- btnSql ----
		btnSql.setText("Adicionar SQL");
		btnSql.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btnSqlActionPerformed(e);
			}
		});
		contentPane.add(btnSql);
		// The button starts at y 602, just under the last grid, which ends at 445 + 156 = 601.
		btnSql.setBounds(334, 602, 130, btnSql.getPreferredSize().height);

		//---- label2 ----
		label2.setText("As SQL's serão executadas antes da atualização");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(7, 605), label2.getPreferredSize()));

		{
			// The size needed is the farthest right and bottom edge of any child plus the right
			// and bottom insets. For width: scrAa24descr ends at 5 + 457 = 462, the grids and
			// btnSql at 464, so width is 464 + insets.right. It is set as the preferred size
			// because pack() sizes the window from it, and a null layout does not compute one from
			// the children.
			Dimension minimumSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++)
			{
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
				minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
			}
			Insets insets = contentPane.getInsets();
			minimumSize.width += insets.right;
			minimumSize.height += insets.bottom;
			contentPane.setMinimumSize(minimumSize);
			contentPane.setPreferredSize(minimumSize);
		}
		pack();
		setLocationRelativeTo(getOwner());
		aa24Dao = RootDAO.factory.getAa24DAO();
		// All three grids get the same two columns. "Instancia" stores the Aa241 behind each row,
		// so comporObjeto can update a loaded child instead of creating a new one.
		sprPostgre.adicionaColuna(new ColunaString(0)
				.setNome("Consulta SQL").setLarguraTexto(50));
		sprPostgre.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// configuraSpread runs after the columns are added so the grid is set up with both of
		// them.
		sprPostgre.configuraSpread();
		sprOracle.adicionaColuna(new ColunaString(0)
				.setNome("Consulta SQL").setLarguraTexto(50));
		sprOracle.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprOracle.configuraSpread();
		sprSQLServer.adicionaColuna(new ColunaString(0)
				.setNome("Consulta SQL").setLarguraTexto(50));
		sprSQLServer.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprSQLServer.configuraSpread();
		txtAa24data.setExibeDefault(true);
		// If the selected connection is not named "samdic", the new, alter and delete menu entries
		// are disabled, so records can only be viewed.
		if (!this.getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic"))
		{
			this.getMenu().setMenuAlteraEnabled(false);
			this.getMenu().setMenuNovoEnabled(false);
			this.getMenu().setMenuExcluirEnabled(false);
		}
		this.setComponenteFocoDefault(txtAa24data);
		this
				.setFocusOrder(txtAa24data, txtAa24numversao, txtAa24descr, sprPostgre, sprOracle, sprSQLServer);
	}

	@Override
	protected void operarTela()
	{
		// The version is never typed by the user. Only for operation "i" is it filled, with the
		// value from findProxVersao.
		txtAa24numversao.setHabilitado(false);
		if (this.getOperacao().equals("i"))
		{
			Integer proxVersao = aa24Dao.findProxVersao();
			txtAa24numversao.setValor(proxVersao);
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec vo)
	{
		Aa24 aa24 = (Aa24) vo;
		txtAa24data.setValor(aa24.getAa24data());
		txtAa24descr.setValor(aa24.getAa24descr());
		txtAa24numversao.setValor(aa24.getAa24numversao());
		// The grids are emptied first so rows from a previously shown record do not remain.
		sprPostgre.apagarSpread();
		sprOracle.apagarSpread();
		sprSQLServer.apagarSpread();
		// A null or empty child list leaves all three grids empty.
		if (aa24.getAa241s() != null)
		{
			if (aa24.getAa241s().size() > 0)
			{
				// Each SQL is stored once per database (Postgre, Oracle, SQL Server); each grid
				// grows as needed to hold the row given by an entry's ordem.
				// Each Aa241 goes to the grid for its banco code, at the row given by its ordem.
				// Entries with any other banco code are skipped.
				for (Object item : aa24.getAa241s())
				{
					Aa241 aa241 = (Aa241) item;
					if (aa241 == null) continue;
					// Example: a banco 1 entry with ordem 2 and an empty grid makes the while add
					// rows 0, 1 and 2 before writing row 2. Rows 0 and 1 stay blank unless other
					// entries fill them.
					if (aa241.getAa241banco() == 1)
					{
						while (sprPostgre.getRowCount() <= aa241.getAa241ordem().intValue()) sprPostgre.addRow();
						sprPostgre.setValueAt(aa241.getAa241sql(), aa241.getAa241ordem(), "Consulta SQL");
						sprPostgre.setValueAt(aa241, aa241.getAa241ordem().intValue(), "instancia");
					}
					else if (aa241.getAa241banco() == 2)
					{
						while (sprOracle.getRowCount() <= aa241.getAa241ordem().intValue()) sprOracle.addRow();
						sprOracle.setValueAt(aa241.getAa241sql(), aa241.getAa241ordem(), "Consulta SQL");
						sprOracle.setValueAt(aa241, aa241.getAa241ordem().intValue(), "instancia");
					}
					else if (aa241.getAa241banco() == 3)
					{
						while (sprSQLServer.getRowCount() <= aa241.getAa241ordem().intValue()) sprSQLServer.addRow();
						sprSQLServer.setValueAt(aa241.getAa241sql(), aa241.getAa241ordem(), "Consulta SQL");
						sprSQLServer.setValueAt(aa241, aa241.getAa241ordem().intValue(), "instancia");
					}
				}
			}
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
	{
		if (RootDAO.factory.getSamDicDAO().findUltimaVersaoCompilada().compareTo(txtAa24numversao
				.getValorInteger()) >= 0)
		{
		}

	}

	@Override
	protected void comporObjeto(EntidadeMultitec vo) throws ThreadCanceladaException
	{
		Aa24 aa24 = (Aa24) vo;
		aa24.setAa24data(txtAa24data.getValorDate());
		aa24.setAa24descr(txtAa24descr.getValorString());
		aa24.setAa24numversao(txtAa24numversao.getValorInteger());
		// The child list is emptied and then refilled only from the grid rows, so children whose
		// rows were removed are dropped from the record.
		if (aa24.getAa241s() != null)
		{
			aa24.getAa241s().clear();
		}
		if (sprPostgre.getRowCount() > 0)
		{
			for (int i = 0; i < sprPostgre.getRowCount(); i++)
			{
				// Rows loaded by exibirObjeto carry their Aa241 here and keep that object. Rows
				// added by the button have none, so a new Aa241 is created.
				Aa241 aa241 = (Aa241) sprPostgre.getValueAt(i, "Instancia");
				if (aa241 == null)
				{
					aa241 = new Aa241();
				}
				aa241.setAa241sql(sprPostgre.getValorString(i, "Consulta SQL"));
				aa241.setAa241banco(1);
				// The order is set to the row index, so each grid's entries are saved as 0..n-1.
				// These are the same positions exibirObjeto uses to put them back.
				aa241.setAa241ordem(i);
				aa24.addToAa241s(aa241);
			}
		}
		// Children are appended grouped by grid: code 1 first, then code 3, then code 2. Within
		// each group they follow row order.
		if (sprSQLServer.getRowCount() > 0)
		{
			for (int i = 0; i < sprSQLServer.getRowCount(); i++)
			{
				Aa241 aa241 = (Aa241) sprSQLServer.getValueAt(i, "Instancia");
				if (aa241 == null)
				{
					aa241 = new Aa241();
				}
				aa241.setAa241sql(sprSQLServer.getValorString(i, "Consulta SQL"));
				aa241.setAa241banco(3);
				aa241.setAa241ordem(i);
				aa24.addToAa241s(aa241);
			}
		}
		if (sprOracle.getRowCount() > 0)
		{
			for (int i = 0; i < sprOracle.getRowCount(); i++)
			{
				Aa241 aa241 = (Aa241) sprOracle.getValueAt(i, "Instancia");
				if (aa241 == null)
				{
					aa241 = new Aa241();
				}
				aa241.setAa241sql(sprOracle.getValorString(i, "Consulta SQL"));
				aa241.setAa241banco(2);
				aa241.setAa241ordem(i);
				aa24.addToAa241s(aa241);
			}
		}
	}

	private void btnSqlActionPerformed(ActionEvent e)
	{
		SamDic05P1 dlg = new SamDic05P1(this);
		dlg.setVisible(true);
		List<String[]> sqls = dlg.getSqlsIncluidas();
		String[] sql;
		// A null result adds no rows.
		if (sqls != null)
		{
			// Each entry holds the SQL for Postgre, SQL Server and Oracle, in that order
			for (String[] strings : sqls)
			{
				sql = strings;
				// Each entry adds one row to every grid, so the grids grow together. The new rows
				// have no Instancia value, which makes comporObjeto create fresh Aa241 objects for
				// them.
				sprPostgre.addRow();
				sprPostgre.setValueAt(sql[0], sprPostgre.getRowCount() - 1, "Consulta SQL");
				sprSQLServer.addRow();
				sprSQLServer.setValueAt(sql[1], sprSQLServer.getRowCount() - 1, "Consulta SQL");
				sprOracle.addRow();
				sprOracle.setValueAt(sql[2], sprOracle.getRowCount() - 1, "Consulta SQL");
			}
		}

	}

	public TextFieldData getTxtAa24data()
	{
		return txtAa24data;
	}

	public TextArea getTxtAa24descr()
	{
		return txtAa24descr;
	}

	public Label getLblAa24data()
	{
		return lblAa24data;
	}

	public Label getLblAa24descr()
	{
		return lblAa24descr;
	}

	public ScrollPane getScrAa241s()
	{
		return scrAa241s;
	}

	public ScrollPane getScrAa241s2()
	{
		return scrAa241s2;
	}

	public ScrollPane getScrAa241s3()
	{
		return scrAa241s3;
	}

	public ScrollPane getScrAa24descr()
	{
		return scrAa24descr;
	}

	/**
	 * The grid getters return the live Spread instances, so rows changed through them are what
	 * comporObjeto reads.
	 */
	public Spread getSprOracle()
	{
		return sprOracle;
	}

	public Spread getSprPostgre()
	{
		return sprPostgre;
	}

	public Spread getSprSQLServer()
	{
		return sprSQLServer;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public TextFieldInteger getTxtAa24numversao()
	{
		return txtAa24numversao;
	}

}
