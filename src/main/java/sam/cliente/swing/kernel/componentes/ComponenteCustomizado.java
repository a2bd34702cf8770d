/*
 * Builds one input component from an Aa291 field definition and moves values between it and result
 * sets or strings. When the definition has option entries (Aa2911), the component is a ComboBox of
 * ListItems in option-value order. Otherwise the type code picks a text area, string, decimal,
 * integer, date or time field, and any default is applied. Width and height are fixed at
 * construction. getComponente(int) uses them to place the component, or the scroll pane that wraps
 * it, in an absolute layout beside getLabel(int).
 */
package sam.cliente.swing.kernel.componentes;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.JComponent;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.ListItem;
import sam.vo.cas.Aa291;
import sam.vo.cas.Aa2911;

public class ComponenteCustomizado {
	private Aa291 aa291;

	private ScrollPane panel;

	private ComponenteMultitec componente;

	/**
	 * Pixel width, computed in criarComponente from a character count times 7 plus padding.
	 */
	private int lenght;
	
	private int height;
	
	private String scriptToolTipName;
	
	public ComponenteCustomizado(Aa291 aa291) {
		this.aa291 = aa291;
		scriptToolTipName = aa291.getAa291nome();
		criarComponente();
	}
	
	/**
	 * For a combo the value is the selected ListItem's id, turned into an Integer for type "%";
	 * the combo must have an item selected. Any other component returns its own typed value.
	 */
	public Object getValor() {
		if (componente instanceof ComboBox) {
			Object itemId = ((ListItem)((ComboBox) componente).getSelectedItem()).getItemId();
			if (aa291.getAa291tipo().equals("%"))
				return Integer.parseInt(itemId.toString());
			return itemId;
		} else {
			return ((TextFieldMultitec) componente).getValor();
		}
	}
	
	public String getText() {
		if (componente instanceof ComboBox) {
			return ((ListItem)((ComboBox) componente).getSelectedItem()).getItemId().toString();
		} else {
			return ((TextFieldMultitec) componente).getText();
		}
	}
	
	public void exibirValor(ListResultSet lr) {
		// Reads the column named after the field from the first row; a null value clears the
		// component instead.
		Object obj = lr.getNoTypeObject(0, aa291.getAa291nome());
		if (obj != null) {
			if (aa291.getAa2911s().size() > 0)
				exibirValorComboBox(obj);
			else
				((TextFieldMultitec)componente).setValor(obj);
		} else {
			limparComponente();
		}
	}
	
	public void exibirValorString(String valor) {
		if (aa291.getAa2911s().size() > 0)
			exibirValorComboBox(valor);
		else {
			try {
				((TextFieldMultitec)componente).setText(valor);
			} catch (Exception e) {
				throw new RuntimeException("Erro ao exibir valor da especificação " + aa291.getAa291nome() 
						+ " no componente da classe " + componente.getClass().getSimpleName()
						+ "\nVerifique se o tipo do campo no cadastro \"CAS0303-Definir Especificações\" não foi alterado após algumas especificações já terem sido criadas", e);
			}
		}
	}

	/**
	 * Index 0 is selected first, so when no entry equals a ListItem built from the value's text,
	 * the combo shows the first entry rather than the previous one. Whether an entry matches
	 * depends on ListItem equality.
	 */
	private void exibirValorComboBox(Object value) {
		ComboBox combo = (ComboBox)componente;
		combo.setSelectedIndex(0);
		combo.setSelectedItem(new ListItem(value.toString()));
	}
	
	public void limparComponente() {
		componente.limpaComponente();
	}

	private void criarComponente() {
		if (aa291.getAa2911s().size() > 0) {
			// Orders options by value whatever order the set holds; options with equal values
			// collapse into one entry.
			TreeSet<Aa2911> t = new TreeSet<Aa2911>(new Comparator<Aa2911>() {
				public int compare(Aa2911 a1, Aa2911 a2) {
					return a1.getAa2911valor().compareTo(a2.getAa2911valor());
				}
			});
			
			t.addAll(aa291.getAa2911s());
			
			ComboBox c = new ComboBox();
			int maiorTexto = 0;
			for (Iterator<Aa2911> itAux = t.iterator(); itAux.hasNext();) {
				Aa2911 a = itAux.next();
				if (maiorTexto < a.getAa2911texto().length())
					maiorTexto = a.getAa2911texto().length();
				c.addItem(new ListItem(a.getAa2911valor(), a.getAa2911texto()));
			}
			// The width fits the longest option text at 7 pixels per character plus 30, so 10
			// characters give 100.
			lenght = maiorTexto*7 + 30;
			height = 20;
			componente = c;
		} else {
			if (aa291.getAa291tipo().equals("$")) {
				// A size of 0 or above 200 gets a scrolling multi-line area of 568 by 100; any
				// other size gets a single-line field.
				if (aa291.getAa291tamanho().equals(0.) || aa291.getAa291tamanho().compareTo(200.) > 0) {
					componente = new TextArea();
					lenght = 568;
					height = 100;
					panel = new ScrollPane();
					panel.setViewportView((JComponent)componente);
				} else {
					TextFieldString t = new TextFieldString(aa291.getAa291tamanho().intValue(), true);
					// The width counts at most 100 characters: size 40 gives 40*7+8 = 288, and
					// size 150 gives 708.
					lenght = (aa291.getAa291tamanho().compareTo(100.) > 0 ? 100 : aa291.getAa291tamanho().intValue())*7 + 8;
					height = 20;
					componente = t;
				}
			} else if (aa291.getAa291tipo().equals("#")) {
				lenght = 106;
				height = 20;
				Decimal tamanho = aa291.getAa291tamanho();
				int intParte = tamanho.intValue();
				
				// The first decimal digit of the size is the number of decimal places. Size 5.2
				// gives 5 integer digits, 2 decimals and the mask 99999.99, so the range is
				// -99999.99 to 99999.99.
				int decimalParte = tamanho.subtract(tamanho.intValue()).multiply(10.0).intValue();
				String masc = "";
				for (int i=0; i<intParte;i++)
					masc += "9";
				if (decimalParte > 0) {
					masc += ".";
					for (int i=0; i<decimalParte; i++)
						masc += "9";
				}
				componente = new TextFieldDecimal(new Decimal("-" + masc), new Decimal(masc), decimalParte, true, true);						
			} else if (aa291.getAa291tipo().equals("%")) {
				lenght = 106;
				height = 20;
				componente = new TextFieldInteger();
			} else if (aa291.getAa291tipo().equals("D")) {
				lenght = 99;
				height = 20;
				componente = new TextFieldData();
			} else if (aa291.getAa291tipo().equals("H")) {
				lenght = 43;
				height = 20;
				componente = new TextFieldHora();
			}
			
			// Decimal defaults use "." for grouping and "," for decimals, so "1.234,5" becomes
			// "1234.5" before it is set.
			String n = aa291.getAa291default();
			if (n != null) {
				if (aa291.getAa291tipo().equals("#")) {
					n = n.replace(".", "");
					n = n.replace(",", ".");
				}
				((TextFieldMultitec)componente).setValor(n);
			}
		}
		
		((JComponent)componente).setName(aa291.getAa291nome());
	}
	
	public Label getLabel(int top) {
		Label t = new Label();
		t.setText(aa291.getAa291label());
		t.setBounds(new Rectangle(new Point(5, top), t.getPreferredSize()));
		return t;
	}
	
	public JComponent getComponente(int top) {
		// When a scroll pane wraps a text area, the pane is placed and returned instead of the
		// area.
		ComponenteMultitec c = (panel != null ? panel : componente);
		((JComponent)c).setBounds(new Rectangle(5, top, lenght, height));
		((JComponent)c).setPreferredSize(new Dimension(lenght, height));
		return (JComponent)c;
	}
	
	public Component getComponente() {
		return (Component)componente; 
	}
	
	public void setComponente(ComponenteMultitec componente) {
		this.componente = componente;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public int getLenght() {
		return lenght;
	}

	public void setLenght(int lenght) {
		this.lenght = lenght;
	}

	public boolean isBuscaValida() {
		return !(componente instanceof ComboBox);
	}

	public Aa291 getAa291() {
		return aa291;
	}

	public boolean isRequerido() {
		// Only the value 1 marks the field as required.
		return aa291.getAa291requerido().equals(1);
	}

	public void setHabilitado(boolean habilitado) {
		componente.setHabilitado(habilitado);		
	}

	public String getScriptToolTipName() {
		return scriptToolTipName;
	}

	public void setScriptToolTipName(String scriptToolTipName) {
		this.scriptToolTipName = scriptToolTipName;
	}
}
