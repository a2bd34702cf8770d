/*
 * Numeric text field for decimal values held within a minimum and maximum with a set number of
 * decimal places. A DecimalDocument built with the default locale owns the number format and
 * limits typing; the bounds and decimal count are mirrored in fields here so getClone can rebuild
 * the field and DoubleVerifier can clamp the value when focus leaves. Values are read by parsing
 * the text with the document's format and written by formatting a double. With exibeDefault, empty
 * text is shown as 0.
 */
package sam.cliente.swing.kernel.componentes.text;

import java.text.ParseException;
import java.util.Locale;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

import sam.cliente.swing.kernel.componentes.documents.DecimalDocument;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.Decimal;

public class TextFieldDecimal extends TextFieldDefault implements TextFieldMultitec{
	private double maxValue;
	private double minValue;
	private int maxCasasDecimais;
	private DecimalDocument documento;
	private boolean exibeDefault;
	
	public TextFieldDecimal(){
		this(DECIMAL_VALOR_MIN,DECIMAL_VALOR_MAX,2,true,true);
	}
	
	public TextFieldDecimal(double minValue,double maxValue,int casasDecimais,boolean exibirDefault,boolean autoSelect){
		this(new Decimal(minValue),new Decimal(maxValue),casasDecimais,exibirDefault,autoSelect);
	}
	
	public TextFieldDecimal(Decimal minValue,Decimal maxValue,int casasDecimais,boolean exibirDefault,boolean autoSelect){
		super(autoSelect);
		// The document receives the field itself plus the bounds and decimal count; each setter
		// below updates both the mirror field and the document.
		documento = new DecimalDocument(this,minValue,maxValue,casasDecimais,Locale.getDefault());
		this.setDocument(documento);
		this.setInputVerifier(new DoubleVerifier());
		this.minValue = minValue.doubleValue(); 
		this.maxValue = maxValue.doubleValue();
		this.maxCasasDecimais = casasDecimais;
		this.exibeDefault  = exibirDefault;
		// Runs after exibeDefault is assigned, so a field with the default shows "0" from the
		// start.
		setText(""); 
		this.setHorizontalAlignment(RIGHT);
	}
	@Override
	public TextFieldDefault getClone() {
		return new TextFieldDecimal(getMinValue(),getMaxValue(),getMaxCasasDecimais(),isExibeDefault(),isAutoSelect());
	}
	@Override
	public void setText(String t) {
		if(t==null)t = "";
		if(isExibeDefault()){
			// Turns on the document's complete-text handling whenever the default is shown, before
			// the text is inserted.
			this.getDocumento().setCompleteText(true);
			if(t.length()==0){
				t = "0";
			}
		}
		super.setText(t);
	}
	public int getMaxCasasDecimais() {
		return maxCasasDecimais;
	}
	public void setMaxCasasDecimais(int maxCasasDecimais) {
		this.maxCasasDecimais = maxCasasDecimais;
		this.documento.setMaxCasaDecimal(maxCasasDecimais);
		// Resetting the text after a limit change leaves the field empty, or "0" with the default;
		// the other setters below do the same.
		this.setText("");
	}
	public double getMaxValue() {
		return maxValue;
	}
	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
		this.documento.setMaxValue(new Decimal(this.maxValue));
		this.setText("");
	}
	public double getMinValue() {
		return minValue;
	}
	public void setMinValue(double minValue) {
		this.minValue = minValue;
		this.documento.setMinValue(new Decimal(this.minValue));
		this.setText("");
	}
	public boolean isExibeDefault() {
		return exibeDefault;
	}
	public void setExibeDefault(boolean exibeDefault) {
		this.exibeDefault = exibeDefault;
		this.setText("");
	}

	public DecimalDocument getDocumento() {
		return documento;
	}

	@Override
	public Object getValor() {
		return getValorDecimal();
	}
	
	public Decimal getValorDecimal() {
		try {
			// Parsing uses the document's locale format, so in a comma-decimal locale "1.234,5"
			// gives 1234.5; empty or unparseable text throws ParseException and reads as null.
			return new Decimal(this.documento.getFormat().parse(this.getText()).doubleValue());
		}  catch (ParseException e) {
			return null;
		}
	}
	@Override
	public Object getValorDefault(){
		return (this.exibeDefault) ? new Decimal(0) : null;
	}
	@Override
	public void setValor(Object valor){
		if(valor==null){
			setText("");
		}else if(valor instanceof String){
			try{
				// Strings go through the Decimal constructor rather than the locale format, and
				// any failure is rethrown as MultitecRuntimeException.
				setValor(new Decimal(String.valueOf(valor)));
			}catch(Exception ex){
				throw new MultitecRuntimeException("Impossível setar um valor de tipo "+valor.getClass()+" para um TextFieldDecimal");
			}
		}else if(valor instanceof Number){
			// Any Number, such as an Integer, is turned into a double and shown through the
			// document's format.
			setValor(((Number)valor).doubleValue());
		}else{
			throw new MultitecRuntimeException("Impossível setar um valor de tipo "+valor.getClass()+" para um TextFieldDecimal");
		}
	}
	
	private void setValor(Double valor){
		setText(this.documento.getFormat().format(valor));
	}
	private void setValor(Decimal valor){
		setText(this.documento.getFormat().format(valor.doubleValue()));
	}
	@Override
	public void modoConfiguracaoUsuario(boolean bloqueado,boolean configuravel,boolean bloquearCampo) {
		if(bloquearCampo){
			// Configuration mode drops the zero default so an empty field means no default value;
			// a stored nonzero value is shown with a comma as decimal separator.
			this.exibeDefault=false;
			if(this.getValorDecimal()!=null && this.getValorDecimal().compareTo(0.0)!=0){
				this.setText(""+this.getValorDecimal().toString().replace(".",","));
			}else{
				this.setText("");
			}
			this.addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(bloqueado,configuravel, "Excluir valor default"));
		}else{
			this.setEnabled(false);
		}
		
	}
	@Override
	public String getTipoRetorno() {
		return "Decimal";
	}
	class DoubleVerifier extends InputVerifier {


		/**
		 * Runs when focus leaves: empty text passes unless the default is shown, in which case it
		 * is treated as "0"; otherwise the parsed value is clamped, e.g. with bounds 0 to 100 an
		 * entry of 150 becomes 100, and written back formatted. Any exception returns false, which
		 * keeps focus in the field.
		 */
		public boolean verify(JComponent input) {
			try{
				TextFieldDecimal tf = (TextFieldDecimal)input;
				String text = tf.getText();
				if(text.length()==0){
					if(isExibeDefault()){
						text = "0";
					}else{
						return true;
					}
				}
				double value = documento.getFormat().parse(text).doubleValue();
				if(new Decimal(maxValue).compareTo(value)<0){
					value = maxValue;
				}
				if(new Decimal(minValue).compareTo(value)>0){
					value = minValue;
				}
				tf.setValor(value);
				return true;
			}catch(Throwable e){
				return false;
			}
		}
	}
}
